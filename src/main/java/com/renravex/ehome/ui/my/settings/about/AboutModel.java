/*
 * Empty model satisfying AboutContract.Model; the about screen fetches no data.
 */
package com.renravex.ehome.ui.my.settings.about;

public class AboutModel implements AboutContract.Model {
}

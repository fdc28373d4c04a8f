/*
 * Empty class filling the Model slot of the webview contract.
 */
package com.renravex.ehome.ui.webview;

public class WebviewModel implements WebviewContract.Model {
}

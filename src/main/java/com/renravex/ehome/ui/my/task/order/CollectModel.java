/*
 * Model for the collect screen; it adds nothing to CollectContract.Model.
 */
package com.renravex.ehome.ui.my.task.order;

public class CollectModel implements CollectContract.Model {

}

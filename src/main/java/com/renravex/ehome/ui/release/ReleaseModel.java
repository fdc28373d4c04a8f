package com.renravex.ehome.ui.release;

/**
 * The same empty model as ui.my.ReleaseModel.
 */
public class ReleaseModel extends com.renravex.ehome.ui.my.ReleaseModel {
}

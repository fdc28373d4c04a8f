/*
 * Concrete, empty subclass of the contract's abstract Presenter for the webview screen.
 */
package com.renravex.ehome.ui.webview;

public class WebviewPresenter extends WebviewContract.Presenter {
 }

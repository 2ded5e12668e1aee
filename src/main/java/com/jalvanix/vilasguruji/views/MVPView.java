/*
 * Callbacks that every screen driven by a presenter offers: loading shown and hidden, and an error
 * message.
 */
package com.jalvanix.vilasguruji.views;

public interface MVPView {
    void showLoading();

    void hideLoading();

    void showError(String error);
}

package com.renravex.ehome.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds a presenter's subscriptions so that they end with it.
 */
public class RxManager {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void addObserver(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        // clear() disposes every subscription but, unlike dispose(), leaves the container open for
        // new ones.
        mCompositeDisposable.clear();
    }
}

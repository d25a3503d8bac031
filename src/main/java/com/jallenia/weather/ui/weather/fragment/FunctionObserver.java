package com.jallenia.weather.ui.weather.fragment;

import androidx.lifecycle.Observer;

import unnamed.Ym;
import unnamed.in;
import unnamed.ks;
import unnamed.vn;

/**
 * Wraps a callback as a LiveData Observer; equals and hashCode use the wrapped function, so two
 * wrappers of one function count as the same observer.
 */
final class FunctionObserver implements Observer, vn {

    private final Ym function;

    FunctionObserver(Ym function) {
        ks.f(function, "function");
        this.function = function;
    }

    @Override
    public final in getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof Observer && object instanceof vn
            ? ks.a(getFunctionDelegate(), ((vn) object).getFunctionDelegate())
            : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Null values are passed through unchanged.
        function.invoke(obj);
    }
}

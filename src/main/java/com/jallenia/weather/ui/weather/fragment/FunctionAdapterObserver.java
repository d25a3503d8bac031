/*
 * Adapts a Kotlin one-argument function into a LiveData `Observer`: each change invokes the
 * function with the new value. Equality and hash code go by the wrapped function, so two wrappers
 * of the same function count as one observer.
 */
package com.jallenia.weather.ui.weather.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionAdapterObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    FunctionAdapterObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object object) {
        // A match needs an object that is both an `Observer` and a `FunctionAdapter` whose
        // delegate equals this one; any other object, including null, is unequal.
        return object instanceof Observer && object instanceof FunctionAdapter
            ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate())
            : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}

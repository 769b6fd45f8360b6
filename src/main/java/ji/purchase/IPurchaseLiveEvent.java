/*
 * LiveData that delivers a value only to observers marked pending by postValue, so a newly
 * registered observer is not replayed the current value. Each observer is wrapped; postValue flags
 * every registered wrapper, and each wrapper forwards one value and then clears its flag. post
 * sends null as a bare signal, and notifyDataChanged re-posts the current value to everyone.
 */
package ji.purchase;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

public class IPurchaseLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Keyed by the wrapped observer's hashCode; true means a posted value is still owed to that
     * observer.
     */
    private HashMap<Integer, Boolean> pending = new HashMap<>();

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Each observer is wrapped, and the wrapper's hashCode (its observer's) keys its pending flag.
        super.observe(owner, new InnerObserver<>(observer));
    }

    @Override
    public void postValue(T value) {
        // Flags are set before posting because postValue dispatches later on the main thread,
        // where onChanged reads them.
        for (int key : pending.keySet()) {
            pending.put(key, true);
        }

        super.postValue(value);
    }

    public void post() {
        postValue(null);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
        pending.remove(observer.hashCode());
    }

    public void notifyDataChanged() {
        postValue(getValue());
    }

    private class InnerObserver<T> implements Observer<T> {
        private Observer<? super T> observer;

        public InnerObserver(Observer<? super T> observer) {
            this.observer = observer;
            pending.put(hashCode(), false);
        }

        // The wrapper stands for its observer, so removeObserver(observer) finds it and its flag.
        @Override
        public boolean equals(Object o) {
            return o == this || o == observer;
        }

        @Override
        public int hashCode() {
            return observer.hashCode();
        }

        @Override
        public void onChanged(@Nullable T t) {
            // A removed observer has no entry, so it is treated as not pending.
            if (pending.containsKey(hashCode()) ? pending.get(hashCode()) : false) {
                observer.onChanged(t);
                pending.put(hashCode(), false);
            }
        }
    }
}

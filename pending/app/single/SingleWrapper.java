/*
 * Adapts a single-value source to the Pipeline type. subscribeTo wraps each downstream Observer in
 * a new SuccessObserver and subscribes that wrapper to the source. The wrapper keeps the upstream
 * Disposable from the first accepted onSubscribe and passes itself downstream as the cancel
 * handle. It forwards success and error through the base class helpers, and dispose cancels both
 * the base state and the upstream.
 */
package app.single;

import reactive.Observer;
import reactive.Pipeline;
import reactive.SingleObserver;
import reactive.SingleSource;

import disposable.Disposable;

import validation.Validators;

import observers.BaseSingleObserver;

public final class SingleWrapper<T> extends Pipeline<T> {

    final SingleSource<? extends T> source;

    public SingleWrapper(SingleSource<? extends T> source) {
        this.source = source;
    }

    public static <T> SingleObserver<T> createObserver(Observer<? super T> downstream) {
        return new SuccessObserver<>(downstream);
    }

    @Override
    public void subscribeTo(Observer<? super T> downstream) {
        source.subscribe(createObserver(downstream));
    }

    static final class SuccessObserver<T> extends BaseSingleObserver<T> implements SingleObserver<T> {

        Disposable disposable;

        SuccessObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The handle is stored and downstream is told only when Validators.validate accepts
            // the new handle against the current one.
            if (Validators.validate(this.disposable, d)) {
                this.disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            super.dispose();
            // This relies on onSubscribe having stored the upstream handle before dispose is
            // called.
            disposable.dispose();
        }

        @Override
        public void onError(Throwable ex) {
            error(ex);
        }

        @Override
        public void onSuccess(T t) {
            success(t);
        }
    }
}

// Stand-in for Google Play services' task factory (com.google.android.gms.tasks.Tasks): a task made
// by forResult has already succeeded, so a listener added to it runs at once.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
                // The listener runs inline here, before this returns, unlike Play services, which
                // posts it to the main thread.
                listener.onComplete(this);
                return this;
            }
        };
    }
}

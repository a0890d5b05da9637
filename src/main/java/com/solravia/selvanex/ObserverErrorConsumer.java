package com.solravia.selvanex;

/**
 * A consumer that passes the error it accepts on to the wrapped observer.
 */
public final class ObserverErrorConsumer implements Function10
{
    
    /**
     * The observer that receives the error.
     */
    public final Observer2 observer;
    
    /**
     * Constructor.
     * @param observer the observer that receives the error.
     */
    public ObserverErrorConsumer(final Observer2 observer) {
        this.observer = observer;
    }
    
    /**
     * Notifies the observer of the error.
     * @param throwable the error to pass on.
     */
    public void accept(final Throwable throwable) {
        this.observer.onError(throwable);
    }
    
    /**
     * Bridges the untyped interface to the typed method. A non-Throwable argument throws
     * ClassCastException before the observer is reached.
     */
    @Override
    public void accept(final Object o) {
        this.accept((Throwable)o);
    }
}

package com.solravia.selvanex;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An AtomicReference that holds a {@link Disposable} resource and disposes it when
 * this object is disposed.
 */
public final class DisposableReference extends AtomicReference<Disposable> implements Disposable {
  private static final long serialVersionUID = -754898800686245608L;

  /** Default constructor. */
  public DisposableReference() {

  }

  /**
   * Constructs a DisposableReference holding an initial resource.
   * @param resource the initial Disposable resource to hold
   */
  public DisposableReference(Disposable resource) {
    // Sets the held resource before this object is handed to anyone else.
    lazySet(resource);
  }

  /**
   * Atomically replaces the held resource.
   * @param resource the new resource to hold
   */
  public boolean replace(Disposable resource) {
    // Delegates to DisposableHelper.replace, while update uses DisposableHelper.set. The returned
    // boolean comes straight from the helper.
    return DisposableHelper.replace(this, resource);
  }

  /**
   * Atomically sets the held resource.
   * @param resource the new resource to hold
   */
  public boolean update(Disposable resource) {
    return DisposableHelper.set(this, resource);
  }

  @Override
  public void dispose() {
    // Works on this reference itself, so isDisposed then reflects whatever value the helper leaves
    // held.
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    // Judges the currently held value, not a separate flag.
    return DisposableHelper.isDisposed(get());
  }
}

/*
 * Supplies the result of one of two static AsynchronousMediaCodecAdapter.Factory methods, each
 * given trackingId; kind 0 picks acornShell and every other value picks abloom.
 */
package com.solravia.selvanex;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class AsyncCodecAdapterSupplier implements Supplier {
	public final int kind;
	public final int trackingId;


	public AsyncCodecAdapterSupplier(int trackingId, int kind) {
		this.kind = kind;
		this.trackingId = trackingId;
	}

	@Override
	public final Object get() {
		return switch (this.kind) {
			case 0 -> AsynchronousMediaCodecAdapter.Factory.acornShell(this.trackingId);
			default -> AsynchronousMediaCodecAdapter.Factory.abloom(this.trackingId);
		};
	}
}

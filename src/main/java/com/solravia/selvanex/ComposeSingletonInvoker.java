/*
 * One Function0 class stands in for many zero-argument suppliers. Each instance carries a kind
 * number, and invoke dispatches on it to a single static provider method on a Compose, Coil,
 * serialization, logging or app component class. Callers can pass a supplier for any of these
 * defaults by creating an instance with the right kind, with no separate class for each one.
 */
package com.solravia.selvanex;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.HostDefaultProviderKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil3.ImageLoader;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.compose.LocalAsyncImagePreviewHandlerKt;

import com.drake.net.log.LogRecorder;
import com.sg.melberio.ach.impl.component.LogoutComponentKt;
import com.sg.brisarex.components.ExpandableTextKt;
import com.sg.welrovan.impl.component.GuideComponentKt;
import com.sg.brinelor.impl.component.ImagePreviewComponentKt;
import com.sg.synerel.impl.component.LoginTipComponentKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

public final class ComposeSingletonInvoker implements Function0 {
	/**
	 * Fixed at construction. It selects the provider that invoke calls, from 0 to 29.
	 */
	public final int kind;
	public ComposeSingletonInvoker(int kind) {
		this.kind = kind;
	}
	@Override
	public final Object invoke() {
		// Each call runs the chosen provider again. Whether that yields a fresh object or a shared
		// one depends on the provider.
		switch (this.kind) {
			case 0:
				return ExpandableTextKt.expandableTextLocalDefault();
			case 1:
				return GuideComponentKt.guideLocalDefault();
			case 2:
				// Cases are grouped by provider class, and some classes supply more than one case,
				// such as JsonElementSerializer for cases 12 through 16.
				return HostDefaultProviderKt.abloom();
			case 3:
				return ImageLoader.Builder.autumnLeaf();
			case 4:
				return ImageLoader.Builder.autumnBreeze();
			case 5:
				return ImagePreviewComponentKt.imagePreviewLocalDefault();
			case 6:
				return ImagePreviewComponentKt.imagePreviewStateDefault();
			case 7:
				return ImmLeaksCleaner.abloom();
			case 8:
				return IndicationKt.abloom();
			case 9:
				return InspectionTablesKt.abloom();
			case 10:
				return InteractiveComponentSizeKt.acornShell();
			case 11:
				return InteractiveComponentSizeKt.abloom();
			case 12:
				return JsonElementSerializer.alderBark();
			case 13:
				return JsonElementSerializer.acornShell();
			case 14:
				return JsonElementSerializer.afterRain();
			case 15:
				return JsonElementSerializer.autumnGold();
			case 16:
				return JsonElementSerializer.autumnBreeze();
			case 17:
				return LazyLayoutItemAnimation.abloom();
			case 18:
				return LocalActivityResultRegistryOwner.abloom();
			case 19:
				return LocalAsyncImageModelEqualityDelegateKt.abloom();
			case 20:
				return LocalAsyncImagePreviewHandlerKt.abloom();
			case 21:
				return LocalFullyDrawnReporterOwner.abloom();
			case 22:
				return LocalLifecycleOwnerKt.abloom();
			case 23:
				return LocalOnBackPressedDispatcherOwner.abloom();
			case 24:
				return LocalRetainedValuesStoreKt.acornShell();
			case 25:
				return LocalSavedStateRegistryOwnerKt.abloom();
			case 26:
				return LocalViewModelStoreOwner.abloom();
			case 27:
				return LogRecorder.abloom();
			case 28:
				return LoginTipComponentKt.loginTipLocalDefault();
			case 29:
			// Kind 29 and any out-of-range value, negatives included, fall through to the logout
			// default, so a bad kind does not throw here.
			default:
				return LogoutComponentKt.logoutLocalDefault();
		}
	}
}

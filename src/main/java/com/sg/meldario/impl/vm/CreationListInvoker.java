/*
 * Single-argument list result handler shared by two view models. It captures the page, a list, the
 * view model, a type and a kind. invoke passes these with the received ClassicMapListData to the
 * description or the search handler.
 */
package com.sg.meldario.impl.vm;

import androidx.lifecycle.ViewModel;

import com.sg.meldario.api.bean.ClassicMapListData;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreationListInvoker implements Function1 {
    // Selects which view model's list result handler this instance runs.
    public final int kind;
    public final int $currentPage;
    public final List $this_with;
    /**
     * Typed as ViewModel so one class serves both; invoke casts it to CreationDescViewModel for
     * kind 0 and CreationSearchViewModel otherwise, throwing if the pairing is wrong.
     */
    public final ViewModel $this_run;
    public final int $type;

    /**
     * Constructor order is page, list, view model, type, then kind.
     */
    public CreationListInvoker(int i, List list, ViewModel viewModel, int i2, int i3) {
        this.kind = i3;
        this.$currentPage = i;
        this.$this_with = list;
        this.$this_run = viewModel;
        this.$type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CreationDescViewModel$getCreationList$2.onResult(this.$currentPage, this.$this_with, (CreationDescViewModel) this.$this_run, this.$type, (ClassicMapListData) obj);
            default:
                return CreationSearchViewModel$searchCreationList$currentSearchScope$1.onResult(this.$currentPage, this.$this_with, (CreationSearchViewModel) this.$this_run, this.$type, (ClassicMapListData) obj);
        }
    }
}

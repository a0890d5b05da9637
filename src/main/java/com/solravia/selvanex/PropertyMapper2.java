/*
 * Packs many one-argument callbacks into one Function1 class: a stored target object and an
 * integer id decide which static method runs. On invoke the target and the single argument are
 * cast to the types the chosen method expects, and its result is returned unchanged. Because
 * target is held as a plain Object, the id and the target must be paired correctly when the
 * instance is built. A mismatch is not caught at construction and only fails with
 * ClassCastException when invoke runs.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.media3.common.Player;
import androidx.media3.ui.compose.state.PlayPauseButtonState;
import androidx.media3.ui.compose.state.PlaybackSpeedState;
import androidx.media3.ui.compose.state.PlaylistState;
import androidx.media3.ui.compose.state.PreviousButtonState;
import androidx.media3.ui.compose.state.ProgressStateJob;
import androidx.media3.ui.compose.state.RepeatButtonState;
import androidx.media3.ui.compose.state.SeekBackButtonState;
import androidx.media3.ui.compose.state.SeekForwardButtonState;
import androidx.media3.ui.compose.state.ShuffleButtonState;
import androidx.window.embedding.OverlayControllerImpl;

import com.sg.vallator.impl.RoleSceneCreateActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class PropertyMapper2 implements Function1
{
    /**
     * Valid selectors run from 0 to 28; any other value, including negatives, reaches the default
     * branch.
     */
    public final int id;
    /**
     * Its runtime type must fit the case chosen by id. For example, id 17 needs a ScrollState and
     * id 0 an OverlayControllerImpl.
     */
    public final Object target;
    
    public PropertyMapper2(final Object o, final int id) {
        this.id = id;
        this.target = o;
    }
    
    @Override
    public final Object invoke(final Object p1) {
        // The cases are not in numeric order, but switch matches by value, so the order has no
        // effect on which branch runs.
        switch (this.id) {
            default: {
                // Reached for any id outside 0–28. Here the target must be a
                // SnapshotMutableFloatStateImpl and the argument a Float.
                return SnapshotMutableFloatStateImpl.afterRain((SnapshotMutableFloatStateImpl)this.target, (Float)p1);
            }
            case 24: {
                // One of only two branches where p1 is passed without a cast; the target must be
                // an Object array.
                return SequencesKt___SequencesKt$minus$2.abloom(p1, (Object[])this.target);
            }
            case 23: {
                return SelectionGesturesKt.abloom((MouseSelectionObserver)this.target, (PointerInputChange)p1);
            }
            case 22: {
                // Cases 2, 3, 4, 7, 8, 14, 21, 22 and 26 all take a media3 Player argument, each
                // paired with its own state-object target.
                return SeekForwardButtonState.abloom((SeekForwardButtonState)this.target, (Player)p1);
            }
            case 21: {
                return SeekBackButtonState.abloom((SeekBackButtonState)this.target, (Player)p1);
            }
            case 20: {
                return SecureTextFieldController.abloom((SecureTextFieldController)this.target, (FocusState)p1);
            }
            case 19: {
                // The method name differs from the abloom used by most neighbouring cases, and the
                // target is a SearchBarState rather than an instance of the class whose method is
                // called.
                return SearchBarKt.canopyShade((SearchBarState)this.target, (LayoutCoordinates)p1);
            }
            case 18: {
                return ScrollingLogic.abloom((ScrollingLogic)this.target, (Offset)p1);
            }
            case 17: {
                return ScrollState.autumnBreeze((ScrollState)this.target, (Float)p1);
            }
            case 16: {
                // The target here is a Measurable and the argument a placement scope, so this id
                // belongs to layout code rather than to a state holder.
                return RulerAlignmentKt.alderBark((Measurable)this.target, (Placeable.PlacementScope)p1);
            }
            case 15: {
                // The target must be the activity itself and the argument a Boolean; a null
                // argument passes through the cast without error.
                return RoleSceneCreateActivity.onResult((RoleSceneCreateActivity)this.target, (Boolean)p1);
            }
            case 14: {
                return RepeatButtonState.abloom((RepeatButtonState)this.target, (Player)p1);
            }
            case 13: {
                return RecordingInputConnection.abloom((RecordingInputConnection)this.target, (EditCommand)p1);
            }
            case 12: {
                // Cases 11 and 12 both call into Recomposer but expect different targets: a
                // Recomposer with a Throwable here, a ControlledComposition below.
                return Recomposer.autumnHarvest((Recomposer)this.target, (Throwable)p1);
            }
            case 11: {
                // The second branch that passes p1 uncast, so any argument type reaches
                // Recomposer.afterRain.
                return Recomposer.afterRain((ControlledComposition)this.target, p1);
            }
            case 10: {
                return ReceiveContentNode.abloom((ReceiveContentNode)this.target, (DragAndDropEvent)p1);
            }
            case 9: {
                return PullToRefreshKt.autumnBreeze((FloatProducer)this.target, (SemanticsPropertyReceiver)p1);
            }
            case 8: {
                return ProgressStateJob.abloom((ProgressStateJob)this.target, (Player)p1);
            }
            case 7: {
                return PreviousButtonState.abloom((PreviousButtonState)this.target, (Player)p1);
            }
            case 6: {
                // The argument must be a ClassSerialDescriptorBuilder, and the target a
                // PolymorphicSerializer.
                return PolymorphicSerializer.acornShell((PolymorphicSerializer)this.target, (ClassSerialDescriptorBuilder)p1);
            }
            case 5: {
                // The Integer is passed boxed; it is not unboxed in this class.
                return PluginGeneratedSerialDescriptorKt.abloom((SerialDescriptor)this.target, (Integer)p1);
            }
            case 4: {
                return PlaylistState.abloom((PlaylistState)this.target, (Player)p1);
            }
            case 3: {
                return PlaybackSpeedState.abloom((PlaybackSpeedState)this.target, (Player)p1);
            }
            case 2: {
                return PlayPauseButtonState.abloom((PlayPauseButtonState)this.target, (Player)p1);
            }
            case 1: {
                return PaddingKt.autumnBreeze((PaddingValues)this.target, (InspectorInfo)p1);
            }
            case 0: {
                // Cases 0 and 25 both take a List argument, with different targets: an
                // OverlayControllerImpl here and a KSerializer in case 25.
                return OverlayControllerImpl.acornShell((OverlayControllerImpl)this.target, (List)p1);
            }
            case 25: {
                return SerializersModuleCollector.abloom((KSerializer)this.target, (List)p1);
            }
            case 26: {
                return ShuffleButtonState.abloom((ShuffleButtonState)this.target, (Player)p1);
            }
            case 27: {
                return SlotTable.abloom((SlotTable)this.target, (MovableContentStateReference)p1);
            }
            case 28: {
                // The double counterpart of the default branch, pairing a
                // SnapshotMutableDoubleStateImpl with a Double.
                return SnapshotMutableDoubleStateImpl.afterRain((SnapshotMutableDoubleStateImpl)this.target, (Double)p1);
            }
        }
    }
}

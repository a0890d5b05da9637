/*
 * A two-argument Compose function that stores every text field setting and, when invoked with a
 * Composer and an Integer changed flag, forwards them all to a static helper. kind 0 uses the
 * OutlinedTextFieldDefaults helper, and any other kind uses the TextFieldDefaults one, with
 * receiver cast to the matching defaults object.
 */
package com.solravia.selvanex;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsFunction implements Function2 {
   public final TextFieldColors colors;
   public final boolean enabled;
   public final InteractionSource interactionSource;
   public final int kind;
   public final int maxLines;
   public final int minLines;
   public final Modifier modifier;
   public final float paddingEnd;
   public final float paddingStart;
   public final Object receiver;
   public final Shape shape;
   public final boolean singleLine;

   /**
    * kind picks the branch in invoke. receiver must be an OutlinedTextFieldDefaults for kind 0 and
    * a TextFieldDefaults otherwise, or the cast fails.
    */
   public TextFieldDefaultsFunction(Object receiver, boolean enabled, boolean singleLine, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float paddingStart, float paddingEnd, int minLines, int maxLines, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.enabled = enabled;
      this.singleLine = singleLine;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.minLines = minLines;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0:
            return OutlinedTextFieldDefaults.afterRain((OutlinedTextFieldDefaults)this.receiver, this.enabled, this.singleLine, this.interactionSource, this.modifier, this.colors, this.shape, this.paddingStart, this.paddingEnd, this.minLines, this.maxLines, (Composer)composer, (Integer)changed);
         default:
            return TextFieldDefaults.abloom((TextFieldDefaults)this.receiver, this.enabled, this.singleLine, this.interactionSource, this.modifier, this.colors, this.shape, this.paddingStart, this.paddingEnd, this.minLines, this.maxLines, (Composer)composer, (Integer)changed);
      }
   }
}

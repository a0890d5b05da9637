/*
 * Holds one frame's sensor-to-buffer matrix, size, crop rectangle, rotation, mirroring flag and
 * timestamp in final fields. The constructor rejects null object fields, getters hand back the
 * stored references, and equals and hashCode cover all six fields.
 */
package androidx.camera.effects;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.solravia.selvanex.ComposeRequestHelpers;

final class AutoValue_Frame extends Frame {
   private final Rect cropRect;
   private final int rotationDegrees;
   private final Matrix sensorToBufferTransform;
   private final Size size;
   private final boolean mirroring;
   private final long timestampNanos;

   /**
    * Checks run in order transform, size, cropRect, and the first null throws, so all three null
    * reports only the transform. Rotation is stored as given, so the caller must keep it within 0
    * to 359.
    */
   public AutoValue_Frame(Matrix sensorToBufferTransform, Size size, Rect cropRect, int rotationDegrees, boolean mirroring, long timestampNanos) {
      if (sensorToBufferTransform != null) {
         this.sensorToBufferTransform = sensorToBufferTransform;
         if (size != null) {
            this.size = size;
            if (cropRect != null) {
               this.cropRect = cropRect;
               this.rotationDegrees = rotationDegrees;
               this.mirroring = mirroring;
               this.timestampNanos = timestampNanos;
            } else {
               throw new NullPointerException("Null cropRect");
            }
         } else {
            throw new NullPointerException("Null size");
         }
      } else {
         throw new NullPointerException("Null sensorToBufferTransform");
      }
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof Frame) {
         Frame frame = (Frame)o;
         // Matrix, Size and Rect are compared with their own equals, so matching values count, not
         // identity.
         if (this.sensorToBufferTransform.equals(frame.getSensorToBufferTransform())) {
            if (this.size.equals(frame.getSize()) && this.cropRect.equals(frame.getCropRect()) && this.rotationDegrees == frame.getRotationDegrees() && this.mirroring == frame.isMirroring() && this.timestampNanos == frame.getTimestampNanos()) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   @NonNull
   public Rect getCropRect() {
      return this.cropRect;
   }

   @IntRange(
      from = 0L,
      to = 359L
   )
   public int getRotationDegrees() {
      return this.rotationDegrees;
   }

   @NonNull
   public Matrix getSensorToBufferTransform() {
      return this.sensorToBufferTransform;
   }

   @NonNull
   public Size getSize() {
      return this.size;
   }

   public long getTimestampNanos() {
      return this.timestampNanos;
   }

   public int hashCode() {
      int hash = this.sensorToBufferTransform.hashCode();
      int sizeHash = this.size.hashCode();
      int cropRectHash = this.cropRect.hashCode();
      // Each field is folded in by XORing it into the running hash and multiplying by 1000003; the
      // mirroring flag adds 1231 for true and 1237 for false.
      hash = ((((hash ^ 1000003) * 1000003 ^ sizeHash) * 1000003 ^ cropRectHash) * 1000003 ^ this.rotationDegrees) * 1000003 ^ (this.mirroring ? 1231 : 1237);
      long timestamp = this.timestampNanos;
      // hash * 1000003 wraps in int before widening; the timestamp's high 32 bits are XORed onto
      // its low bits, e.g. 0x100000002 contributes 1 ^ 2 = 3.
      return (int)((long)(hash * 1000003) ^ timestamp ^ timestamp >>> 32);
   }

   public boolean isMirroring() {
      return this.mirroring;
   }

   public String toString() {
      // Fields are listed in the same order that equals and hashCode use.
      StringBuilder builder = new StringBuilder("Frame{sensorToBufferTransform=");
      builder.append(this.sensorToBufferTransform);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", cropRect=");
      builder.append(this.cropRect);
      builder.append(", rotationDegrees=");
      builder.append(this.rotationDegrees);
      builder.append(", mirroring=");
      builder.append(this.mirroring);
      builder.append(", timestampNanos=");
      return ComposeRequestHelpers.appendToString(builder, "}", this.timestampNanos);
   }
}

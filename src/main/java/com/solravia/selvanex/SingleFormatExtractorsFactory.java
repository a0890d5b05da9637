/*
 * ExtractorsFactory that always yields the extractors of one container format, chosen by an
 * integer fixed at construction. createExtractors maps each value from 0 to 13 to one static
 * factory call and sends every other value to WavExtractor.
 */
package com.solravia.selvanex;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class SingleFormatExtractorsFactory implements ExtractorsFactory {
    /**
     * Read on every createExtractors call; because it is final, the chosen format cannot change
     * after construction.
     */
    public final int extractorType;

    public SingleFormatExtractorsFactory(int i) {
        extractorType = i;
    }

    // Creates the extractors of the format selected by extractorType.
    @Override
    public final Extractor[] createExtractors() {
        // For example, extractorType 9 returns Mp3Extractor.acornShell(), and 10 returns
        // Mp4Extractor.autumnBreeze().
        switch (this.extractorType) {
            case 0:
                return Ac3Extractor.abloom();
            case 1:
                return Ac4Extractor.abloom();
            case 2:
                return AdtsExtractor.abloom();
            case 3:
                return AmrExtractor.abloom();
            case 4:
                // Case 4 calls a static method on the ExtractorsFactory interface itself rather
                // than on an extractor class.
                return ExtractorsFactory.abloom();
            case 5:
                return FlacExtractor.abloom();
            case 6:
                return FlvExtractor.abloom();
            case 7:
                return FragmentedMp4Extractor.acornShell();
            case 8:
                return MatroskaExtractor.acornShell();
            case 9:
                return Mp3Extractor.acornShell();
            case 10:
                return Mp4Extractor.autumnBreeze();
            case 11:
                return OggExtractor.abloom();
            case 12:
                return PsExtractor.abloom();
            case 13:
                return TsExtractor.abloom();
            // Any value outside 0 to 13, such as 14 or -1, falls through to this branch, so WAV is
            // the fallback.
            default:
                return WavExtractor.abloom();
        }
    }
}

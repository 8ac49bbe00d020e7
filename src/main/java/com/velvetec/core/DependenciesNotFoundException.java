/*
 * Collects sensor samples into a bounded history, keeping a new sample only when it differs enough
 * from the last one kept, and renders that history as text. Each incoming sample first passes
 * through an optional CustomFields transform. It is then checked by an optional valueOf change
 * detector, or else by comparing the summed absolute difference against threshold. Once the list
 * grows past maxSize the oldest sample is dropped. values() prints every kept sample's values
 * followed by its timestamp, unless the BuildConfig field is nonzero, and the static factories
 * build a pressure-to-altitude transform and a two-axis change detector.
 */
package com.velvetec.core;

import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.velvetec.internal.zze;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

public final class DependenciesNotFoundException {
  // Key used by decode().
  private static char key0 = '\uc17b';
  private static char key1 = '\u18d4';
  private static char key2 = '\u5def';
  private static char key3 = '\u9e98';
  /**
   * Kept samples in arrival order; index 0 is the oldest and is the one evicted.
   */
  private final ArrayList<EncryptRequestException> mSamples = new ArrayList();
  public int valueOf;
  public String values_3;
  public int BuildConfig;
  public long CustomFields;
  private valueOf mChangeDetector = null;
  private final int maxSize;
  /**
   * Last accepted sample; each later sample is compared with it rather than with the latest one
   * seen, and it is null until the first sample arrives.
   */
  private EncryptRequestException mLast = null;
  private CustomFields mTransform = null;
  private float threshold;

  /**
   * No transform or detector is set here, so acceptance always uses the summed difference against
   * threshold.
   */
  public DependenciesNotFoundException(int dimension, String label, float threshold, long timestamp, int maxSize)
  {
    this.BuildConfig = 0;
    this.threshold = 0;
    this.valueOf = dimension;
    this.values_3 = label;
    this.CustomFields = timestamp;
    this.maxSize = maxSize;
    this.threshold = threshold;
  }

  /**
   * threshold keeps its default of 0, so if changeDetector is null the fallback check accepts
   * every sample whose summed difference is not NaN.
   */
  public DependenciesNotFoundException(int dimension, String label, long timestamp, int maxSize, CustomFields transform, valueOf changeDetector){
    this.valueOf = dimension;
    this.values_3 = label;
    this.CustomFields = timestamp;
    this.maxSize = maxSize;
    mTransform = transform;
    mChangeDetector = changeDetector;
  }

  // Decodes an obfuscated string: TEA-style decryption of char pairs, cut to the given length.
  private static String decode(String encoded, int length) {
    char[] input = encoded != null ? encoded.toCharArray() : null;
    // The loop index lives in the static zze.CustomFields, so the shared zze.values lock keeps
    // concurrent callers from overwriting each other's position.
    synchronized (zze.values) {
      char[] output = new char[input.length];
      zze.CustomFields = 0;
      char[] pair = new char[2];
      while (zze.CustomFields < input.length) {
        int pos = zze.CustomFields;
        pair[0] = input[pos];
        pair[1] = input[pos + 1];
        int sum = 58224;
        // Each pair of chars goes through sixteen rounds; because pair is a char array, every
        // compound subtraction wraps to 16 bits.
        for (int round = 0; round < 16; round++) {
          pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
          pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
          sum -= 40503;
        }
        pos = zze.CustomFields;
        output[pos] = pair[0];
        output[pos + 1] = pair[1];
        zze.CustomFields = pos + 2;
      }
      // The whole input is processed two chars at a time before the result is cut to length.
      return new String(output, 0, length);
    }
  }

  /**
   * Returns null rather than throwing when i is at or past the end.
   */
  private EncryptRequestException sampleAt(int i){
    if(i >= this.mSamples.size()){
      return null;
    }
    return this.mSamples.get(i);
  }

  /**
   * A null array passes through untouched, as does any array when no transform is set.
   */
  private float[] applyTransform(float[] tmp) {
    if (this.mTransform == null) {
      return tmp;
    }
    if (tmp != null) {
      tmp = this.mTransform.BuildConfig(tmp);
    }
    return tmp;
  }

  /**
   * A null array on either side counts as a change. Example of the fallback: old {1, 2} and new
   * {1.5, 1} sum to 0.5 + 1 = 1.5, so the sample is kept when threshold is at most 1.5.
   */
  private boolean exceedsThreshold(float[] oldValues, float[] newValues) {
    if(oldValues == null){
      return true;
    }
    if(newValues == null){
      return true;
    }
    if(this.mChangeDetector != null){
      return this.mChangeDetector.values(oldValues, newValues);
    }
    float change = 0.0F;
    for(int k = 0; k < oldValues.length; ++k){
      change += Math.abs(oldValues[k] - newValues[k]);
    }
    return change >= this.threshold;
  }

  /**
   * The transform runs before storing, so mLast.CustomFields already holds transformed values and
   * comparisons are like for like; the sample's own array field is replaced.
   */
  public final void valueOf(EncryptRequestException newSample) {
    float[] sampleValues = newSample.CustomFields;
    if(this.mTransform != null && sampleValues != null){
      sampleValues = this.mTransform.BuildConfig(sampleValues);
    }

    newSample.CustomFields = sampleValues;
    // The first sample is always kept, with no change check.
    if(this.mLast == null){
      this.mSamples.add(newSample);
      this.mLast = newSample;
      return;
    }

    if(this.exceedsThreshold(this.mLast.CustomFields, sampleValues)){
      this.mSamples.add(newSample);
      this.mLast = newSample;
      // Eviction runs only after an accepted later sample and removes one entry, so once the list
      // reaches maxSize it stays at that length.
      if(this.maxSize < this.mSamples.size()){
        this.mSamples.remove(0);
      }
    }
  }

  public final String values() {
    String result;
    // A nonzero BuildConfig suppresses the text entirely and yields an empty string.
    if(this.BuildConfig != 0){
      result = "";
    }else{
      StringBuilder builder = new StringBuilder();
      DecimalFormatSymbols symbols = new DecimalFormatSymbols(values.valueOf);
      NumberFormat numberFormat = new DecimalFormat(decode("\ub5d3\ucd68\u6f55\u4b63\u6f55\u4b63\u6f55\u4b63",
          8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), symbols);

      for(int sampleIndex = 0; sampleIndex < this.mSamples.size(); ++sampleIndex){
        EncryptRequestException sample = this.mSamples.get(sampleIndex);
        float[] sampleValues = sample.CustomFields;
        int count = sampleValues.length;

        // Each value is followed by a one-char decoded separator, and the sample's timestamp ends
        // its record.
        for(int valueIndex = 0; valueIndex < count; ++valueIndex){
          builder.append(numberFormat.format(sampleValues[valueIndex]));
          builder.append(decode("\ub0bc\u2da4", TextUtils.getOffsetBefore("", 0) + 1).intern());
        }

        builder.append(sample.BuildConfig);

        // A separator goes only between records, never after the last one; its length comes from
        // AudioTrack.getMaxVolume(), so a positive volume gives one char and zero gives an empty
        // string.
        if(sampleIndex < this.mSamples.size() - 1){
          float maxVolume = AudioTrack.getMaxVolume();
          int separatorLength;
          if(maxVolume > 0.0F){
            separatorLength = 1;
          }else{
            if(maxVolume == 0.0F){
              separatorLength = 0;
            }else{
              separatorLength = -1;
            }
          }

          builder.append(decode("\u9652\u1889", separatorLength).intern());
        }
      }

      result = builder.toString();
    }

    return result;
  }

  public final int CustomFields() {
    return this.mSamples.size();
  }

  // Appends the altitude computed from a pressure reading against standard sea-level pressure.
  public static DependenciesNotFoundException.CustomFields valueOf() {
    // Only the first element is read, and the result is a new {pressure, altitude} array; an empty
    // array comes back unchanged.
    return new DependenciesNotFoundException.CustomFields() {
      @Override
      public final float[] BuildConfig(float[] input) {
        if(input.length > 0){
          float pressure = input[0];
          return new float[]{pressure, SensorManager.getAltitude(1013.25F, pressure)};
        }
        return input;
      }
    };
  }

  /**
   * Keeps a sample when either component moves by at least its own limit. With limits (5, 2), old
   * {10, 0} and new {13, 2.5}, x moves 3 < 5 but y moves 2.5 >= 2, so it is kept. Arrays that are
   * not both of length 2 always count as a change.
   */
  public static DependenciesNotFoundException.valueOf CustomFields(float xLimit, float yLimit) {
    return new DependenciesNotFoundException.valueOf() {
      private float xThreshold;
      private float yThreshold;

      {
        this.xThreshold = xLimit;
        this.yThreshold = yLimit;
      }

      @Override
      public final boolean values(float[] oldValues, float[] newValues) {
        boolean exceeded;
        if(oldValues.length == 2 && newValues.length == 2){
          if(Math.abs(oldValues[0] - newValues[0]) >= this.xThreshold){
            exceeded = true;
          }else if(Math.abs(oldValues[1] - newValues[1]) >= this.yThreshold){
            exceeded = true;
          }else{
            exceeded = false;
          }
        }else{
          exceeded = true;
        }
        return exceeded;
      }
    };
  }

  /**
   * When set, this replaces the summed-difference test; returning true means the new sample is
   * kept.
   */
  public interface valueOf {
    boolean values(float[] oldValues, float[] newValues);
  }

  /**
   * Maps raw sample values to the values that are stored and compared.
   */
  public interface CustomFields {
    float[] BuildConfig(float[] values);
  }
}

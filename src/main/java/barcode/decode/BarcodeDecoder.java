package barcode.decode;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

/**
 * <p>Encapsulates logic that can decode a barcode.</p>
 *
 */
abstract public class BarcodeDecoder extends OneDReader {

  /**
   * Scratch buffers reused on every call, so one decoder instance must not decode on two threads
   * at once.
   */
  private final int[] startCounts = new int[4];
  private final int[] counts = new int[8];
  private final float[] startMeans = new float[4];
  private final float[] endMeans = new float[4];
  /**
   * Each half holds four counts because counts has eight.
   */
  private final int[] countsHalfA = new int[counts.length / 2];
  private final int[] countsHalfB = new int[counts.length / 2];

  protected BarcodeDecoder() {
  }

  /**
   * Decrements the count at the index of the smallest mean.
   * @param counts is an array of counts
   * @param means is an array of means
   */
  protected static void decrementMin(int[] counts, float[] means) {
    // On equal means the first index wins, because only a strictly smaller mean replaces it.
    float minMean = means[0];
    int minIndex = 0;
    for (int i = 1; i < counts.length; i++) {
      float mean = means[i];
      if (mean < minMean) {
        minMean = mean;
        minIndex = i;
      }
    }
    // The caller must ensure counts and means have the same length; means is indexed by
    // counts.length.
    counts[minIndex]--;
  }

  /**
   * Increments the count at the index of the largest mean; on equal means the first index wins.
   */
  protected static void incrementMax(int[] counts, float[] means) {
    float maxMean = means[0];
    int maxIndex = 0;
    for (int i = 1; i < counts.length; i++) {
      float mean = means[i];
      if (mean > maxMean) {
        maxMean = mean;
        maxIndex = i;
      }
    }
    counts[maxIndex]++;
  }

  // The first two counts must make up the expected share of the total, and no count may be ten times the smallest.
  protected static boolean isValidRatio(int[] counts) {
    // Expects four counts; e.g. 10, 9, 2, 2 gives 19/23 ≈ 0.826, which lies in range.
    int total = counts[0] + counts[1];
    float ratio = total / (float)(total + counts[2] + counts[3]);
    if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
      int min = Integer.MAX_VALUE;
      int max = Integer.MIN_VALUE;
      for (int count : counts) {
        if (count > max) {
          max = count;
        }
        if (count < min) {
          min = count;
        }
      }
      // With a zero count min is 0, so this check always fails.
      if (max < min * 10) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the first pattern that matches, not the closest one, so the order of patterns matters.
   */
  protected static int findBestMatch(int[] counts, int[][] patterns) throws NotFoundException {
    for (int i = 0; i < patterns.length; i++) {
      int pattern[] = patterns[i];
      if (patternMatchVariance(counts, pattern, 0.45f) < 0.2f) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  protected final int[] getCounts() {
    return counts;
  }

  protected final int[] getStartCounts() {
    return startCounts;
  }

  protected final int[] getCountsHalfB() {
    return countsHalfB;
  }

  protected final float[] getEndMeans() {
    return endMeans;
  }

  protected final int[] getCountsHalfA() {
    return countsHalfA;
  }

  protected final float[] getStartMeans() {
    return startMeans;
  }
}

/*
 * Decodes a symbol from a bit matrix. It reads the codewords, corrects them with Reed-Solomon over
 * a 64-element field, keeps only the data codewords and hands them with the flag to
 * CodewordParser. The first 20 codewords are corrected as one block. The low four bits of the
 * first corrected codeword then choose the layout of the next 124 codewords, which are corrected
 * as two interleaved halves.
 */
package app.qr.decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

public final class QrDataDecoder {

    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    private void correctErrors(byte[] codewordBytes,
                               int start,
                               int dataSize,
                               int numDataCodewords,
                               int codewordStep) throws ChecksumException {
        int numCodewords = dataSize + numDataCodewords;
        // step 0 takes every codeword, steps 1 and 2 take every second one
        int divisor = codewordStep == 0 ? 1 : 2;
        // First read into an array of ints
        int[] codewordsInts = new int[numCodewords / divisor];
        for (int i = 0; i < numCodewords; i++) {
            // Step 1 takes even offsets and step 2 odd ones. For flag 5, 68 + 56 = 124 codewords
            // split into two halves of 62.
            if (codewordStep == 0 || i % 2 == codewordStep - 1) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        try {
            // The decoder gets the fourth argument, halved for interleaved steps, as its count of
            // error-correction codewords, so each flag 5 half has 28.
            decoder.decode(codewordsInts, numDataCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataSize; i++) {
            if (codewordStep == 0 || i % 2 == codewordStep - 1) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
    }

    public DecoderResult decode(BitMatrix ms, Map hints) throws ChecksumException, FormatException {
        byte[] codewords = new BitMatrixParser(ms).readCodewords();
        correctErrors(codewords, 0, 10, 10, 0);
        int flag = codewords[0] & 0x0F;
        byte[] rawCodewords;
        if (flag == 2 || flag == 3 || flag == 4) {
            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            rawCodewords = new byte[94];
        } else if (flag == 5) {
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            rawCodewords = new byte[78];
        } else {
            throw FormatException.getFormatInstance();
        }
        System.arraycopy(codewords, 0, rawCodewords, 0, 10);
        // Codewords 10 to 19 are the first block's error correction and are dropped, so flags 2 to
        // 4 give 10 + 84 = 94 bytes.
        System.arraycopy(codewords, 20, rawCodewords, 10, rawCodewords.length - 10);
        return CodewordParser.decode(rawCodewords, flag);
    }
}

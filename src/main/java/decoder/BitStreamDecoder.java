/*
 * Decodes a ZXing BitArray into text by reading codes of varying width in three modes
 * (alphanumeric, punctuation and numeric) and switching between them at latch patterns.
 * decodeString drives the work. Each decodeStep clears the shared result builder, seeds it with
 * any digit carried from the previous step, and runs decodeSegment. decodeSegment calls the
 * segment method for the current mode until one reports it is finished or the position stops
 * moving. The position, the mode and the result builder are fields shared by all these methods, so
 * one instance must not run two decodes at once. Each availability check accepts exactly the codes
 * its matching decode method maps, so the throwing defaults in those decode methods are not
 * reached from the segment loops.
 */
package decoder;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitArray;

final class BitStreamDecoder {
    /**
     * Source bits. Every index in this class is a bit offset into this array, and bits.getSize()
     * is the end that the availability and latch checks test against.
     */
    private final BitArray bits;
    /**
     * Current bit position and mode. decodeStep sets the position but never the mode, so each step
     * resumes in the mode the previous step ended in.
     */
    private final ParsingState bits2 = new ParsingState();
    /**
     * Text of the current step. decodeStep clears it, the segment methods append to it, and
     * finished results copy it with toString().
     */
    private final StringBuilder result = new StringBuilder();

    BitStreamDecoder(BitArray bits) {
        this.bits = bits;
    }

    /**
     * Reads a 5-bit code first and falls back to a 6-bit code read from the same start. Example: 5
     * bits 00101 give 5, and (char)(5 + 43) is '0', with the position moved by 5. The bits 01110
     * give 14 and '9'.
     */
    private DecodedChar decodeAlphanumeric(int index) {
        int value = readBits(index, 5);
        if (value == 15) {
            return new DecodedChar(index + 5, '$');
        } else if (value >= 5 && value < 15) {
            return new DecodedChar(index + 5, (char)(value + 43));
        }

        // Reached for a 5-bit value of 0 to 4 or 16 to 31, whose 6-bit reads are 0 to 9 or 32 to
        // 63. Example: 100000 is 32, and 32 + 33 is 65, 'A'.
        value = readBits(index, 6);
        if (value >= 32 && value < 58) {
            return new DecodedChar(index + 6, (char)(value + 33));
        }

        char c;
        switch (value) {
            case 58:
                c = '*';
                break;
            case 59:
                c = ',';
                break;
            case 60:
                c = '-';
                break;
            case 61:
                c = '.';
                break;
            case 62:
                c = '/';
                break;
            // This is an unchecked IllegalStateException, not a FormatException. It covers 6-bit
            // values outside 32 to 62, which isAlphanumericAvailable rejects before the segment
            // loop gets here.
            default:
                throw new IllegalStateException("Decoding invalid alphanumeric value: " + value);
        }
        return new DecodedChar(index + 6, c);
    }

    /**
     * Tries widths 5, 7 and 8 in turn, each read from the same start, and moves the position by
     * the width that matched. The 5-bit cases are the same as in decodeAlphanumeric.
     */
    private DecodedChar decodePunctuation(int index) throws FormatException {
        int value = readBits(index, 5);
        if (value == 15) {
            return new DecodedChar(index + 5, '$');
        } else if (value >= 5 && value < 15) {
            return new DecodedChar(index + 5, (char)(value + 43));
        }
        // 7-bit values 64 to 89 become 'A' to 'Z' (64 + 1 = 65), and 90 to 115 become 'a' to 'z'
        // (90 + 7 = 97).
        value = readBits(index, 7);
        if (value >= 64 && value < 90) {
            return new DecodedChar(index + 7, (char)(value + 1));
        } else if (value >= 90 && value < 116) {
            return new DecodedChar(index + 7, (char)(value + 7));
        }

        char c;
        // Last resort: an 8-bit code from 232 to 252 picks one punctuation mark or a space. Any
        // other value is a FormatException.
        switch (readBits(index, 8)) {
            case 232:
                c = '!';
                break;
            case 233:
                c = '\"';
                break;
            case 234:
                c = '%';
                break;
            case 235:
                c = '&';
                break;
            case 236:
                c = '\'';
                break;
            case 237:
                c = '(';
                break;
            case 238:
                c = ')';
                break;
            case 239:
                c = '*';
                break;
            case 240:
                c = '+';
                break;
            case 241:
                c = ',';
                break;
            case 242:
                c = '-';
                break;
            case 243:
                c = '.';
                break;
            case 244:
                c = '/';
                break;
            case 245:
                c = ':';
                break;
            case 246:
                c = ';';
                break;
            case 247:
                c = '<';
                break;
            case 248:
                c = '=';
                break;
            case 249:
                c = '>';
                break;
            case 250:
                c = '?';
                break;
            case 251:
                c = '_';
                break;
            case 252:
                c = ' ';
                break;
            default:
                throw FormatException.getFormatInstance();
        }
        return new DecodedChar(index + 8, c);
    }

    /**
     * Normally reads 7 bits and splits value - 8 into two base-11 digits. Example: 0010100 is 20,
     * minus 8 is 12, giving first digit 12 / 11 = 1 and second digit 12 % 11 = 1, and the position
     * moves by 7.
     */
    private DecodedNumeric decodeNumericChunk(int index) throws FormatException {
        // Fewer than 7 bits remain, so 4 are read instead and the position jumps to the end of the
        // array. Example: 0000 gives both digits 10, and 0100 is 4, giving first digit 3 and
        // second digit 10.
        if (index + 7 > bits.getSize()) {
            int value = readBits(index, 4);
            return value == 0 ? new DecodedNumeric(bits.getSize(), 10, 10) : new DecodedNumeric(bits.getSize(), value - 1, 10);
        }
        int value = readBits(index, 7) - 8;
        return new DecodedNumeric(index + 7, value / 11, value % 11);
    }

    // Reads bitWidth bits starting at startIndex, most significant bit first
    static int readBitsFrom(BitArray bitArray, int startIndex, int bitWidth) {
        // Example with bitWidth 3 and bits 1, 0, 1: bit i sets 1 << (2 - i), giving 4 | 1 = 5.
        int bits = 0;
        for (int i = 0; i < bitWidth; i++) {
            if (bitArray.get(startIndex + i)) {
                bits |= 1 << (bitWidth - i - 1);
            }
        }
        return bits;
    }
    /**
     * True only when at least 3 bits remain and all 3 are zero. Near the end of the array it
     * returns false rather than treating missing bits as zero.
     */
    private boolean isTerminator(int index) {
        int end = index + 3;
        if (end > bits.getSize()) {
            return false;
        }
        for (int i = index; i < end; i++) {
            if (bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches the 5-bit pattern 00100. Near the end it checks only the bits that exist, so with 2
     * bits left, 00 is enough, and with none left the result is false. This is why the callers
     * clamp the position to the array size.
     */
    private boolean isMixedLatch(int index) {
        if (index + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 5 && i + index < bits.getSize(); i++) {
            if (i == 2) {
                if (!bits.get(index + 2)) {
                    return false;
                }
            } else if (bits.get(i + index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Four zero bits. As in isMixedLatch, only bits that exist are checked, so a single remaining
     * zero bit already counts.
     */
    private boolean isNumericLatch(int index) {
        if (index + 1 > bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 4 && i + index < bits.getSize(); i++) {
            if (bits.get(i + index)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts 5-bit values 5 to 15 or, when 6 bits remain, 6-bit values 16 to 62. A 6-bit value
     * from 16 to 31 begins with a 5-bit value from 8 to 15, which the first test already accepted.
     * In effect the second test admits 32 to 62, the range decodeAlphanumeric maps.
     */
    private boolean isAlphanumericAvailable(int index) {
        if (index + 5 > bits.getSize()){
            return false;
        }
        int value = readBits(index, 5);
        if (value >= 5 && value < 16) {
            return true;
        } else if (index + 6 > bits.getSize()){
            return false;
        } else {
            value = readBits(index, 6);
            return value >= 16 && value < 63;
        }
    }

    /**
     * Follows the same order as decodePunctuation: 5-bit 5 to 15, then 7-bit 64 to 115, then 8-bit
     * 232 to 252. Each width is tried only if enough bits remain for it.
     */
    private boolean isPunctuationAvailable(int index) {
        if (index + 5 > bits.getSize()){
            return false;
        }
        int value = readBits(index, 5);
        if (value >= 5 && value < 16) {
            return true;
        } else if (index + 7 > bits.getSize()){
            return false;
        } else {
            value = readBits(index, 7);
            if (value >= 64 && value < 116) {
                return true;
            } else if (index + 8 > bits.getSize()){
                return false;
            } else {
                value = readBits(index, 8);
                return value >= 232 && value < 253;
            }
        }
    }

    /**
     * With 7 or more bits left, a chunk is available when any of the first 4 bits is set. That
     * makes the 7-bit value at least 8, so value - 8 in decodeNumericChunk is not negative. With
     * fewer than 7 bits left, 4 bits are enough for the short form.
     */
    private boolean isNumericAvailable(int index) {
        if (index + 7 > bits.getSize()){
            return index + 4 <= bits.getSize();
        }

        for (int i = index; i < index + 3; ++i){
            if (bits.get(i)){
                return true;
            }
        }

        return bits.get(index + 3);
    }

    /**
     * Appends characters while codes are available, and a character whose isSeparator() is true
     * ends the step as finished. When codes run out, three zero bits switch to numeric and the
     * 00100 latch switches to punctuation, with the terminator tested first. If neither matches,
     * position and mode stay put, and decodeSegment stops because nothing moved.
     */
    private DecodeResult decodeAlphanumericSegment() {
        while (isAlphanumericAvailable(bits2.getPosition())) {
            DecodedChar decodeResult = decodeAlphanumeric(bits2.getPosition());
            bits2.setPosition(decodeResult.getNewPosition());
            if (decodeResult.isSeparator()) {
                return new DecodeResult(new DecodedInformation(bits2.getPosition(), result.toString()), true);
            }
            result.append(decodeResult.getValue());
        }

        if (isTerminator(bits2.getPosition())) {
            bits2.incrementPosition(3);
            bits2.setNumeric();
        } else if (isMixedLatch(bits2.getPosition())) {
            // The latch can match with fewer than 5 bits left, so the position is clamped to the
            // end instead of moving past it.
            if (bits2.getPosition() + 5 < bits.getSize()) {
                bits2.incrementPosition(5);
            } else {
                bits2.setPosition(bits.getSize());
            }
            bits2.setPunctuation();
        }

        return new DecodeResult(false);
    }

    /**
     * Repeats the segment method for the current mode. A mode switch also moves the position, so
     * the next pass runs the new mode's method.
     */
    private DecodedInformation decodeSegment() throws FormatException {
        boolean end ;
        DecodeResult decodeResult;
        int beforeState;

        do {
            beforeState = bits2.getPosition();

            if (bits2.isAlphanumeric()) {
                decodeResult = decodeAlphanumericSegment();
                end = decodeResult.isFinished();
            } else if (bits2.isPunctuation()) {
                decodeResult = decodePunctuationSegment();
                end = decodeResult.isFinished();
            } else {
                decodeResult = decodeNumericSegment();
                end = decodeResult.isFinished();
            }
        } while ((beforeState != bits2.getPosition() || end) && !end);

        // decodeStep checks this value for null before reading it.
        return decodeResult.getDecodedInformation();
    }

    /**
     * Same scheme as decodeAlphanumericSegment for punctuation codes, except that its latch leads
     * back to alphanumeric.
     */
    private DecodeResult decodePunctuationSegment() throws FormatException {
        while (isPunctuationAvailable(bits2.getPosition())) {
            DecodedChar decodeResult = decodePunctuation(bits2.getPosition());
            bits2.setPosition(decodeResult.getNewPosition());
            if (decodeResult.isSeparator()) {
                return new DecodeResult(new DecodedInformation(bits2.getPosition(), result.toString()), true);
            }
            result.append(decodeResult.getValue());
        }

        if (isTerminator(bits2.getPosition())) {
            bits2.incrementPosition(3);
            bits2.setNumeric();
        } else if (isMixedLatch(bits2.getPosition())) {
            if (bits2.getPosition() + 5 < bits.getSize()) {
                bits2.incrementPosition(5);
            } else {
                bits2.setPosition(bits.getSize());
            }
            bits2.setAlphanumeric();
        }

        return new DecodeResult(false);
    }

    /**
     * Appends digit pairs while chunks are available. If the first digit is a separator, the step
     * ends, and a second digit that is not a separator is carried as the remaining value for
     * decodeString to pass into the next step. If only the second digit is a separator, the first
     * is kept and the step ends.
     */
    private DecodeResult decodeNumericSegment() throws FormatException {
        while (isNumericAvailable(bits2.getPosition())) {
            DecodedNumeric decodeResult = decodeNumericChunk(bits2.getPosition());
            bits2.setPosition(decodeResult.getNewPosition());
            if (decodeResult.isFirstDigitSeparator()){
                DecodedInformation result = !decodeResult.isSecondDigitSeparator() ? new DecodedInformation(bits2.getPosition(), this.result.toString(), decodeResult.getSecondDigit()) : new DecodedInformation(bits2.getPosition(), this.result.toString());

                return new DecodeResult(result, true);
            }

            result.append(decodeResult.getFirstDigit());
            if (decodeResult.isSecondDigitSeparator()) {
                return new DecodeResult(new DecodedInformation(bits2.getPosition(), result.toString()), true);
            }

            result.append(decodeResult.getSecondDigit());
        }

        // Four zero bits (or fewer at the end of the array) switch to alphanumeric, and the
        // position skips past them.
        if (isNumericLatch(bits2.getPosition())) {
            bits2.setAlphanumeric();
            bits2.incrementPosition(4);
        }

        return new DecodeResult(false);
    }

    /**
     * Runs steps until one ends where it began. Each step's text goes through
     * FieldParser.parseFields and is appended when non-null; this also happens for the final step
     * that makes no progress. A remaining digit becomes the seed of the next step. The returned
     * string is the whole buffer, including anything it held before the call.
     */
    String decodeString(StringBuilder buffer, int startIndex) throws FormatException, NotFoundException {
        String tmpChar = null;
        int index = startIndex;
        while (true) {
            DecodedInformation stepResult = decodeStep(index, tmpChar);
            String stepString = FieldParser.parseFields(stepResult.getNewString());
            if (stepString != null) {
                buffer.append(stepString);
            }

            tmpChar = stepResult.isRemaining() ? String.valueOf(stepResult.getRemainingValue()) : null;
            if (index == stepResult.getNewPosition()) {
                break;
            }

            index = stepResult.getNewPosition();
        }
        return buffer.toString();
    }

    /**
     * The returned position is read from the state after decodeSegment. The text comes from the
     * shared builder, which already holds the seeded carry digit and everything the segments
     * appended.
     */
    DecodedInformation decodeStep(int index, String tmpChar) throws FormatException {
        result.setLength(0);
        if (tmpChar != null) {
            result.append(tmpChar);
        }
        bits2.setPosition(index);
        DecodedInformation decodeResult = decodeSegment();
        return decodeResult != null && decodeResult.isRemaining() ?
                new DecodedInformation(bits2.getPosition(), result.toString(), decodeResult.getRemainingValue()) :
                new DecodedInformation(bits2.getPosition(), result.toString());
    }

    /**
     * Reads from this decoder's own array, using readBitsFrom.
     */
    int readBits(int startIndex, int bitWidth){
        return readBitsFrom(bits, startIndex, bitWidth);
    }
}

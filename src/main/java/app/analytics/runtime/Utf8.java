/*
 * Computes and writes the UTF-8 form of UTF-16 text and checks byte ranges for valid UTF-8.
 * encodedLength sizes the output in one pass, so a caller can allocate exactly that many bytes
 * before encodeUtf8 fills them from offset and returns the next free position. Both reject a lone
 * surrogate with UnpairedSurrogateException, and encodeUtf8 throws ArrayIndexOutOfBoundsException
 * when length is too small. Validation is passed to Utf8Validator.
 */
package app.analytics.runtime;

public final class Utf8 {
   public static final Utf8Processor processor;

   static {
      if (ProcessorFlags.unsafeEnabled && ProcessorFlags.arrayAccessEnabled) {
         int status = NativeFlags.status;
      }

      processor = new Utf8Processor();
   }

   /**
    * Starts from one byte per char, then adds one for each char from 128 to 2047 and two for each
    * other char, so a valid surrogate pair counts 2 + 2 = 4. Example: "aé€" has length 3 and gives
    * 3 + 0 + 1 + 2 = 6.
    */
   public static int encodedLength(CharSequence sequence) {
      int utf16Length = sequence.length();
      int extraLength = 0;

      int index;
      // Skips the leading ASCII run, which adds nothing beyond the base count.
      for(index = 0; index < utf16Length && sequence.charAt(index) < 128; ++index) {
      }

      int utf8Length = utf16Length;
      while (index < utf16Length) {
         char c = sequence.charAt(index);
         if (c < 2048) {
            // 127 - c is negative exactly when c >= 128, so the unsigned shift yields 1 for chars
            // 128 to 2047 and 0 for ASCII.
            utf8Length += 127 - c >>> 31;
            ++index;
            continue;
         }

         // from here on every remaining char is counted in the general loop
         int remainingLength = sequence.length();
         for (; index < remainingLength; ++index) {
            char next = sequence.charAt(index);
            if (next < 2048) {
               extraLength += 127 - next >>> 31;
            } else {
               extraLength += 2;
               if (next >= '\ud800' && next <= '\udfff') {
                  // A surrogate whose code point stays below 65536 has no partner and is reported
                  // as unpaired.
                  if (Character.codePointAt(sequence, index) < 65536) {
                     throw new UnpairedSurrogateException(index, remainingLength);
                  }

                  // Skips the low half of the pair; its own UTF-16 unit plus the 2 added above
                  // make the four bytes.
                  ++index;
               }
            }
         }

         utf8Length += extraLength;
         break;
      }

      // A total past Integer.MAX_VALUE wraps negative and so falls below utf16Length; the message
      // adds 2^32 to show the unwrapped value.
      if (utf8Length < utf16Length) {
         throw new IllegalArgumentException(android.support.v4.media.b_2.a("UTF-8 length does not fit in int: ")
               .append(utf8Length + 4294967296L).toString());
      } else {
         return utf8Length;
      }
   }

   /**
    * Writes from bytes[offset] using at most length bytes and returns offset plus the bytes
    * written. Example: "é" at offset 0 writes 0xC3 0xA9 and returns 2.
    */
   public static int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
      int utf16Length = sequence.length();
      int limit = length + offset;

      int index;
      // Fast path: one byte per ASCII char until a non-ASCII char or the limit.
      for(index = 0; index < utf16Length; ++index) {
         int target = index + offset;
         if (target >= limit) {
            break;
         }

         char c = sequence.charAt(index);
         if (c >= 128) {
            break;
         }

         bytes[target] = (byte)c;
      }

      int position;
      if (index == utf16Length) {
         // The whole string was ASCII and fitted.
         position = offset + utf16Length;
      } else {
         position = offset + index;

         for (; index < utf16Length; ++index) {
            char c = sequence.charAt(index);
            int next;
            // When out of room even ASCII falls through to the wider cases, which end in a throw.
            if (c < 128 && position < limit) {
               next = position + 1;
               bytes[position] = (byte)c;
            } else {
               if (c < 2048 && position <= limit - 2) {
                  int second = position + 1;
                  // After the byte cast these give the 110xxxxx lead byte and the 10xxxxxx
                  // continuation byte.
                  bytes[position] = (byte)(c >>> 6 | 960);
                  position = second + 1;
                  bytes[second] = (byte)(c & 63 | 128);
                  continue;
               }

               // Reached for surrogates and for any char that no longer fits in three bytes.
               if (c >= '\ud800' && c <= '\udfff' || position > limit - 3) {
                  // With four free bytes a valid pair becomes one four-byte sequence and index
                  // skips the low half; any other surrogate is unpaired.
                  if (position <= limit - 4) {
                     int lowIndex = index + 1;
                     if (lowIndex != sequence.length()) {
                        char low = sequence.charAt(lowIndex);
                        if (Character.isSurrogatePair(c, low)) {
                           int codePoint = Character.toCodePoint(c, low);
                           int second = position + 1;
                           bytes[position] = (byte)(codePoint >>> 18 | 240);
                           int third = second + 1;
                           bytes[second] = (byte)(codePoint >>> 12 & 63 | 128);
                           int fourth = third + 1;
                           bytes[third] = (byte)(codePoint >>> 6 & 63 | 128);
                           position = fourth + 1;
                           bytes[fourth] = (byte)(codePoint & 63 | 128);
                           index = lowIndex;
                           continue;
                        }

                        index = lowIndex;
                     }

                     throw new UnpairedSurrogateException(--index, utf16Length);
                  }

                  // Without room, a lone surrogate is still reported as unpaired; anything else
                  // fails with ArrayIndexOutOfBoundsException.
                  if (c >= '\ud800' && c <= '\udfff') {
                     int lowIndex = index + 1;
                     if (lowIndex == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(lowIndex))) {
                        throw new UnpairedSurrogateException(index, utf16Length);
                     }
                  }

                  throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + position);
               }

               int second = position + 1;
               // Three-byte form for the remaining chars; the cast leaves the 1110xxxx lead byte.
               bytes[position] = (byte)(c >>> 12 | 480);
               int third = second + 1;
               bytes[second] = (byte)(c >>> 6 & 63 | 128);
               next = third + 1;
               bytes[third] = (byte)(c & 63 | 128);
            }

            position = next;
         }
      }

      return position;
   }

   /**
    * Checks bytes from index up to limit by calling Utf8Validator.isValid.
    */
   public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
      processor.getClass();
      return Utf8Validator.isValid(bytes, index, limit);
   }
}

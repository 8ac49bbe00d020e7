package com.velvetec.util;

public final class HexUtils {
   private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   /**
    * Both tables are indexed by an unsigned byte value 0..255 and give its first and second hex
    * digit, so toColonHex needs no shifting per byte.
    */
   private static final char[] highNibbleChars = new char[256];
   private static final char[] lowNibbleChars = new char[256];
   private static final byte[] decodeTable;

   // Formats bytes as upper-case hex pairs separated by colons
   public static String toColonHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder();

      for(int i = 0; i < bytes.length; ++i) {
         // Masking with 255 turns a negative byte such as -1 into 255, which is a valid table
         // index.
         int value = bytes[i] & 255;
         builder.append(highNibbleChars[value]);
         builder.append(lowNibbleChars[value]);
         // No colon follows the last byte, so {10, -1} gives "0A:FF" and an empty array gives "".
         if(i < bytes.length - 1) {
            builder.append(':');
         }
      }

      return builder.toString();
   }

   public static String toHex(byte[] bytes) {
      byte[] digits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
      // Each byte takes exactly two output slots, starting at offset i << 1.
      byte[] out = new byte[bytes.length << 1];

      for(int i = 0; i < bytes.length; ++i) {
         byte b = bytes[i];
         int offset = i << 1;
         // Worked example: b = -85 masks to 171, and 171 >>> 4 = 10 and 171 & 15 = 11 select
         // digits[10] and then digits[11].
         out[offset] = digits[(b & 255) >>> 4];
         out[offset + 1] = digits[b & 15];
      }

      return new String(out);
   }

   static {
      // Example: value 171 stores hexDigits[10], 'A', as its high char and hexDigits[11], 'B', as
      // its low char.
      for(int value = 0; value < 256; ++value) {
         highNibbleChars[value] = hexDigits[value >> 4 & 15];
         lowNibbleChars[value] = hexDigits[value & 15];
      }

      decodeTable = new byte[103];

      for(int index = 0; index <= 70; ++index) {
         decodeTable[index] = -1;
      }

      for(int digit = 0; digit < 10; ++digit) {
         decodeTable[digit + 48] = (byte)digit;
      }

      for(int letter = 0; letter < 6; ++letter) {
         byte[] table = decodeTable;
         byte value = (byte)(letter + 10);
         table[letter + 65] = value;
         table[letter + 97] = value;
      }

   }
}

package com.dranetor.client.helper;

/**
 * Utility class used for encrypting/decrypting password strings.
 */
public final class PasswordEncryptHelper
{
   
    /**
     * Seed for the fallback format whose encoded text has no 'z' marker; being below
     * tableSplitIndex, it reads the table without rotation.
     */
    private static final int secondaryKeySeed = 514;
    
    /**
     * Seed for the 'z'-prefixed format written by encryptPasswordDB; being at least
     * tableSplitIndex, it reads the table rotated by 32.
     */
    private static final int primaryKeySeed = 800;
    
    /**
     * Holds the keystream table used for (de)encrypting purposes.
     * Placeholder values; the real 128-entry key table belongs here.
     */
    private static final int substitutionTable[] = new int[128];
    
    /**
     * Seeds below this value index the table directly; seeds at or above it use the rotated index.
     */
    private static final int tableSplitIndex = 600;
    
    /**
     * Encrypts a password string supplied as a parameter. 
     * 
     * The method encrypts a string passed in the parameter and returns 
     * the encrypted version. 
     * 
     * @param password The plain text password string to be encrypted.
     * @return Encrypted password string.
     */
	public static String encryptPassword(String password)
	{
          

		if (password == null) return null; //don't touch a missing password
         /*
          * set up the EncryptObjectHelper structure, fill it 
          * in and pass it to encryptPasswordDB()
          * 
          */
         EncryptObjectHelper eoh = new EncryptObjectHelper();
         // Two-pass protocol: the first call runs with zero capacity and only reports the buffer
         // size it needs.
         eoh.m_EncryptBytes = null;
         if (password != null)
             eoh.m_EncryptBytes = password.getBytes();
         eoh.m_OutLength = 0;
         eoh.m_EncryptedBytes = new byte[0];
         // For a non-empty password this pass always fails the capacity check and sets m_OutLength
         // to encodedLength(n) + 4. An empty password comes back with m_OutLength 0, so the result
         // is "".
         eoh = encryptPasswordDB(eoh);
         if (!eoh.m_Res)
         {
             // first pass only reported the required buffer size
             eoh.m_EncryptedBytes = new byte[ eoh.m_OutLength ];
             for (int i=0; i<eoh.m_EncryptedBytes.length; i++) 
			 	{
				eoh.m_EncryptedBytes[i] = 0;
			 	}
             eoh = PasswordEncryptHelper.encryptPasswordDB(eoh);
         }
         // The buffer is larger than the output, so trim to the written length. For 5 bytes the
         // buffer is 16, and the text is 13 characters: 'z', a 4-character prefix and two
         // 4-character quads.
         return new String(eoh.m_EncryptedBytes).substring(0, eoh.m_OutLength);
	} 

    /**
     * Decrypts an encrypted password string and returns the plaintext
     * password string.
     * 
     * @param password Encoded/encrypted password string.
     * @return plaintext password string
     */
    public static String decryptPassword(String password)
    {
        
        if (password == null) return null; //don't touch a missing password 
         EncryptObjectHelper eoh = new EncryptObjectHelper();
         eoh.m_EncryptedBytes = password.getBytes();
         eoh.m_OutLength = 0;
         eoh.m_EncryptBytes = new byte[0];
         // With zero capacity a well-formed input fails and m_OutLength becomes the decoded length
         // + 3.
         eoh = decryptPasswordDB(eoh);
         if (!eoh.m_Res)
         {
             // first pass only reported the required buffer size
             eoh.m_EncryptBytes = new byte[ eoh.m_OutLength ];
             eoh = PasswordEncryptHelper.decryptPasswordDB(eoh);
         }
         
         // m_OutLength is the decoded length, which drops the padding bytes written by the last
         // quad.
         return new String(eoh.m_EncryptBytes, 0, eoh.m_OutLength);
        
    }

    /**
     * Translates keystream value for specified index/seed to a byte
     * 
     * @param seed
     * @param index
     * @return Keystream value as an integer value
     */
    private static int keystreamByte (int seed, int index)
	{	
		// index must lie in 0..127; the rotated form stays in that range through the % 128.
		if (seed < tableSplitIndex)
			return substitutionTable[index];
		else
			return substitutionTable[(index + 32) % 128];
	}

	private static EncryptObjectHelper xorWithKeystream
         (EncryptObjectHelper eoh, int seed, boolean original )
	{
		int index;
		byte[] data;
		byte temp;
		int size;
			
        data = eoh.m_EncryptBytes;
        if (original)
        {
            data  = eoh.m_EncryptBytes;
        }
        else
        {
			size = data.length;
			if (eoh.m_EncryptedBytes.length < size)
				size = eoh.m_EncryptedBytes.length;
			for (index = 0; index < size; index++)
            {	
				data[index] = eoh.m_EncryptedBytes[index];
            }
        }

		size = data.length;
		// Only the first m_OutLength bytes are transformed, so the padding past the decoded length
		// is left as it is.
		if (size > eoh.m_OutLength)
			size = eoh.m_OutLength;
		for (index = 0; index < size; index++)
		{
			// Keystream position for each byte. Index 0 gives 11, index 42 gives 10 and index 43
			// gives 30, so each block of 43 bytes is offset by 19.
			int d = ((index / 43) * 19 + (index + 1) % 43 + 10);
            while (d < 0) d += 128;
			temp = (byte)((keystreamByte(seed, d % 128 ) & 0xFF));
			// ~((~t) ^ d) equals t ^ d, which is the same XOR that applyKeystream applies, so this
			// undoes it.
			data[index] = (byte) ~((~temp) ^ data[index]);
		}

        return eoh;
	}
	
	private static EncryptObjectHelper applyKeystream (EncryptObjectHelper eoh, int seed)
	{		
        byte[] result = eoh.m_EncryptedBytes;
        byte[] data = eoh.m_EncryptBytes;
		int index;
		byte temp;
		int sublen = data.length;

		// Copy only when the arrays differ; when they are the same array the transform works in
		// place.
		if (result != data)
		{
			for (index = 0; index < sublen; index++)
            {	
				result[index] = data[index];
            }
		}
		
		for (index = 0; index < sublen; index++)
		{	
			int d = ((index / 43) * 19 + (index + 1) % 43 + 10);
            while (d < 0) d += 128;
			temp = (byte)((keystreamByte(seed, (d % 128))));
			int i = (int) result[index];
            i &= 0xFF;
            temp &= 0xFF;
            result[index] = (byte) (i ^ temp);
		}

        eoh.m_EncryptedBytes = result;
        return eoh;
	}

    private static boolean isValidQuadAlt(byte[] data, int start)
	{
		final char minValid = '0';		// 0x30
		final int  validMask = 0xC0;

		// every character must lie in '0'..'o' (0x30-0x6F): after subtracting
		// minValid the upper two bits of each value must be clear
		return
			( (data[start+0]-minValid) & validMask) == 0			
		 && ( (data[start+1]-minValid) & validMask) == 0
		 && ( (data[start+2]-minValid) & validMask) == 0
		 && ( (data[start+3]-minValid) & validMask) == 0;
	}

    /**
     * Reads data[start..start+3], so the caller must guarantee four bytes remain.
     */
    private static boolean isValidQuad(byte[] data, int start)
	{
		final char minValid = '0';		// 0x30
		final int  validMask = 0xC0;

		// every character must lie in '0'..'o' (0x30-0x6F): after subtracting
		// minValid the upper two bits of each value must be clear
		return
			( (data[start+0]-minValid) & validMask) == 0			
		 && ( (data[start+1]-minValid) & validMask) == 0
		 && ( (data[start+2]-minValid) & validMask) == 0
		 && ( (data[start+3]-minValid) & validMask) == 0;
	}

	
    /**
     * Computes the encoded length of a password passed in the parameter. 
     * 
     * 
     * @param len Number of bytes to be encoded
     * @return Numeric value indicating length of encoded password string
     */
	private static int encodedLength(int len)
	{
		// Four characters for the length prefix, plus four per 3 input bytes rounded up. For
		// example, 5 gives 12 and 0 gives 4.
		return (((len + 2) / 3) * 4) + 4;
	}

    /**
     * Decodes the given length prefixed byte stream.
     * 
     * This method is appropriate for decoding a byte stream
     * containing the length prefixed encrypted password string. A byte stream
     * which doesn't meet the structural requirements sets the result to failure.
     * 
     * @param eoh Helper object with byte array containing encoded
     * password string.
     * @param offset Offset within the byte array where actual encrypted password
     * data starts.
     */
    private static EncryptObjectHelper decodeLengthPrefixed(EncryptObjectHelper eoh, int offset )
    { 
         int encryptedBytesLen = eoh.m_EncryptedBytes.length;
         int bytes = 0;            // total number of characters to be decoded
         short[] quadResult= new short[3]; // first 3 bytes of length prefixed password string
         
         /* the length prefix must be a valid quad */
         if ( ! isValidQuad(eoh.m_EncryptedBytes, offset) )
         {
            eoh.m_OutLength = 0;
            eoh.m_Res = false;
            return eoh;
         }
         
            /* decode the length prefix */
            quadResult = decodeQuadToShorts(eoh.m_EncryptedBytes, offset, quadResult, 0);
            // The three prefix bytes form a 24-bit big-endian length.
            bytes = (quadResult[0] << 16) | (quadResult[1] << 8) | (quadResult[2]);
            // The remaining text must be exactly prefix plus quads, so truncated or padded input
            // is rejected. Because the remaining length is then a multiple of 4, every quad read
            // below is complete.
            if ((eoh.m_EncryptedBytes.length - offset) != encodedLength(bytes))
            {
               eoh.m_OutLength = 0;
               eoh.m_Res = false;
               return eoh;                                  
            }               
   
            /* make sure we have enough room to complete the task */
            if (eoh.m_OutLength < bytes + 3)
            {
               eoh.m_OutLength = bytes + 3;
               eoh.m_Res = false;
               return eoh;
            }
            

         /* go through increasing by 4s
         if the quad is invalid, then the password IS invalid */
         
         for ( int index = 4+offset, quad=0; index < encryptedBytesLen; index+=4, quad+=3 )
         {
            if ( ! isValidQuad(eoh.m_EncryptedBytes, index) )
            {
               eoh.m_OutLength = 0;
               eoh.m_Res = false;
               return eoh;
            }
            else//otherwise, decode it
            {
                eoh.m_EncryptBytes = decodeQuad(eoh.m_EncryptedBytes, index, eoh.m_EncryptBytes, quad);
            }
         }
         
         /* all is fine in the world, set the number of bytes */
         eoh.m_OutLength = bytes;
         /* set result to success */
         eoh.m_Res = true;  
         return eoh;
    }

	private static EncryptObjectHelper encodeLengthPrefixed(EncryptObjectHelper eoh, int offset)
    {
		int i;				
		byte[] quad = new byte[3];			
		/* the length prefix of three bytes is included in the encrypted bytes */
		int  bytes = eoh.m_EncryptBytes.length;
		int encodedLen = encodedLength(bytes);

		/* split the length into the 3 bytes of quad */
		quad[0] = ByteHelper.LOBYTE(ByteHelper.HIWORD(bytes));
		quad[1] = ByteHelper.HIBYTE(ByteHelper.LOWORD(bytes));
		quad[2] = ByteHelper.LOBYTE(ByteHelper.LOWORD(bytes));
		
		// Capacity is counted from offset, and a too-small buffer reports the required size
		// instead of writing.
		if (eoh.m_OutLength < encodedLen) //OutLength is the size of the buffer given to write the encoded string
		{
			eoh.m_OutLength = encodedLen;
			eoh.m_Res = false;
			return eoh;
		}
		else
		{	
			eoh.m_EncryptedBytes = encodeTriplet(quad, 0, eoh.m_EncryptedBytes, offset);
			offset += 4;
		}

		/* encode password bytes in quads */
		i = 0;
		// Encodes only complete triplets. For 5 bytes this runs once with i = 0 and leaves i = 3,
		// so 2 bytes are left over.
		for ( i = 0; i < (bytes - 2); i+=3, offset+=4)
		{	
			eoh.m_EncryptedBytes = encodeTriplet(eoh.m_EncryptBytes, i, eoh.m_EncryptedBytes, offset);
		}
		
		// encode the remaining one or two bytes, padded with zeros
		quad[0] = 0;
		quad[1] = 0;
		quad[2] = 0;
			
		// The leftover 1 or 2 bytes are zero-padded into one final quad; decoding trims them using
		// the prefix length.
		if ((bytes-i) != 0)
		{
			for (int z = 0; z < (bytes-i); z++)
			{
				quad[z] = eoh.m_EncryptBytes[z+i];			
			}
			eoh.m_EncryptedBytes = encodeTriplet(quad, 0, eoh.m_EncryptedBytes, offset);
		}		
				
		eoh.m_OutLength = encodedLen;
		eoh.m_Res = true;		
		return eoh;
	}

    /**
     * Decrypts an encrypted byte stream (a password).
     * 
     * @param eoh Encrypted value to be decrypted
     * @return Decrypted/plain text byte stream.
     */
    public static final EncryptObjectHelper decryptPasswordDB( EncryptObjectHelper eoh )
    {
        byte[]data = eoh.m_EncryptedBytes; //EncryptedBytes is the encoded string to be decrypted
        if (data == null || data.length == 0 )
        {
        	eoh.m_Res = false;
        	eoh.m_EncryptBytes = new byte[0];
        	return eoh;
        }
        
        // Kept so the fallback decode can restore the caller's capacity after the 'z' attempt
        // changed m_OutLength.
        int length = eoh.m_OutLength;   // OutLength is the size of the output buffer
        boolean result = true;
        
        if (data[0] == 'z')
        {        
            eoh = decodeLengthPrefixed(eoh, 1);
            if (eoh.m_Res != false)
                return xorWithKeystream(eoh, primaryKeySeed, true);
            // After a failure, a non-zero m_OutLength means the buffer is too small rather than
            // that the input is malformed.
            if (eoh.m_OutLength != 0)
        	{ 
        	eoh.m_Res = false;
            return eoh; //the output buffer is too small
            }
        }
        
        /* not decodable with the primary key, restore the length and decode from the start */
        
        eoh.m_OutLength = length;
        eoh = decodeLengthPrefixed(eoh, 0);
        eoh.m_Res = true;
        if (result != false)
            return xorWithKeystream(eoh, secondaryKeySeed, true);
        if (eoh.m_OutLength != 0)
         {
            eoh.m_Res = false;
            return eoh;
         }
         
         eoh.m_OutLength = length;
         if (length < data.length)
         {
            eoh.m_Res = false;
            eoh.m_OutLength = data.length;
            return eoh;
         }
      
		eoh = xorWithKeystream(eoh, secondaryKeySeed, false);    	    
        eoh.m_OutLength = data.length;
        return eoh;
    }
    
	public static final EncryptObjectHelper encryptPasswordDB(EncryptObjectHelper eoh)
	{				
		// Scratch holder, so the keystream is applied into a new array and the caller's plaintext
		// array is not modified.
		EncryptObjectHelper coh = new EncryptObjectHelper();
		byte[] data = eoh.m_EncryptBytes; //EncryptBytes is the plain text password to be encrypted
		
		/* nothing to encrypt */
		if (data == null || data.length == 0 )
        {
            eoh.m_Res = false;
            eoh.m_EncryptedBytes = new byte[0];
            return eoh;
        }
		int dataSize = data.length;
		
		/* check if encrypted data will fit into the output buffer */
		if ((eoh.m_OutLength) < (encodedLength(dataSize)+(4)))
		{
			eoh.m_Res = false;
			eoh.m_OutLength = encodedLength(dataSize) + 4;
			return eoh;
		}
			
		/* encrypt data using primary key */
		byte[] tmp = new byte[dataSize];
        coh.m_EncryptBytes = data;
        coh.m_EncryptedBytes = tmp;
		coh = applyKeystream(coh, primaryKeySeed);
        // The leading 'z' selects the primary-seed path in decryptPasswordDB.
        eoh.m_EncryptedBytes[0] = 'z';
        // Capacity is reduced by the marker byte so the check in encodeLengthPrefixed, which
        // writes from offset 1, stays accurate. The marker is counted back in after encoding.
        eoh.m_OutLength--;
		eoh.m_EncryptBytes = coh.m_EncryptedBytes;
		eoh = encodeLengthPrefixed(eoh, 1);
        eoh.m_OutLength += 1;
		return eoh;
	}

	private static final byte[] encodeTriplet (byte[] src, int srcOffset, byte[] dst, int dstOffset)
	{				
		//break data into 4 (6 bit) parts
		dst[0+dstOffset] = (byte) (src[0+srcOffset] & 0x3f);
		// The top two bits of the first byte go into bits 4-5 of the second character; masking
		// after the shift removes any sign extension.
		dst[1+dstOffset] = (byte) ((src[0+srcOffset] >> 2) & 0x30);
		dst[1+dstOffset] |= ((byte) (src[1+srcOffset] & 0x0f));
		// The high nibble of the middle byte becomes the low nibble of the third character.
		dst[2+dstOffset] = (byte) ((src[1+srcOffset] >> 4) & 0x0f);
		dst[2+dstOffset] |= ((byte) ((src[2+srcOffset] >> 2) & 0x30));
		dst[3+dstOffset] = (byte) (src[2+srcOffset] & 0x3f);
		
		// shift characters into printable ascii starting at '0' (0x30)
		dst[0+dstOffset] += 0x30;
		dst[1+dstOffset] += 0x30;
		dst[2+dstOffset] += 0x30;
		dst[3+dstOffset] += 0x30;

		return dst;
	}

	private static final byte[] decodeQuad (byte[] src, int srcOffset, byte[] dst, int dstOffset)
	{
		byte[] tmp = new byte[4];
	
		for (int i=0; i<4; i++)
		{
			tmp[i] = src[i+srcOffset];
		}
		
		// shift characters back from printable ascii starting at '0' (0x30)
		tmp[0] -= 0x30;
		tmp[1] -= 0x30;
		tmp[2] -= 0x30;
		tmp[3] -= 0x30;
		
		// This is the inverse of encodeTriplet and relies on isValidQuad having limited each
		// character to 0..63 after the shift.
		dst[0+dstOffset] = (byte) ( tmp[0] | ((tmp[1] & 0x30) << 2));
		dst[1+dstOffset] = (byte) ((tmp[1] & 0x0f) | ((tmp[2] & 0x0f) << 4));
		dst[2+dstOffset] = (byte) (tmp[3] | ((tmp[2] & 0x30) << 2));

		return dst;
	}

	private static final short[] decodeQuadToShorts (byte[] src, int srcOffset, short[] dst, int dstOffset)
	{
		short[] tmp = new short[4];
	
		for (int i=0; i<4; i++)
		{
			// Shorts keep each decoded byte in 0..255, so the length prefix combines without sign
			// extension from bytes of 0x80 or more.
			tmp[i] = (short) src[i+srcOffset];
		}
		
		// shift characters back from printable ascii starting at '0' (0x30)
		tmp[0] -= 0x30;
		tmp[1] -= 0x30;
		tmp[2] -= 0x30;
		tmp[3] -= 0x30;
		
		dst[0+dstOffset] = (short) ( tmp[0] | ((tmp[1] & 0x30) << 2));
		dst[1+dstOffset] = (short) ((tmp[1] & 0x0f) | ((tmp[2] & 0x0f) << 4));
		dst[2+dstOffset] = (short) (tmp[3] | ((tmp[2] & 0x30) << 2));

		return dst;
	}
}

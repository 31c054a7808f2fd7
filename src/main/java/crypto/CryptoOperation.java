/*
 * A single byte-array transformation whose mode is picked by an integer direction and which may
 * throw the standard JCA key, parameter and padding exceptions.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface CryptoOperation {
    byte[] process(int direction, byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}

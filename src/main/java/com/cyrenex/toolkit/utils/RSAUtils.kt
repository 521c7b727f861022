/*
 * Wraps the JCA RSA primitives: generating key pairs, rebuilding keys from encoded bytes, from
 * decimal modulus and exponent strings, or from Base64 and PEM-style text, and encrypting or
 * decrypting strings with PKCS#1 v1.5 padding. Text becomes UTF-8 bytes, is encrypted in chunks
 * sized from the key modulus by blockSize, and the chunks are concatenated and Base64 encoded
 * through Base64Util; decryption reverses the same path. The stream loaders go through readKey and
 * then the string loaders, which turn JCA exceptions into plain Exception messages. The object
 * holds no mutable state, and each call builds its own Cipher or KeyFactory.
 */
package com.cyrenex.toolkit.utils

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAKey
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPrivateKeySpec
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

object RSAUtils {

    /**
     * Algorithm name for the KeyPairGenerator and for every KeyFactory lookup here.
     */
    private const val RSA = "RSA"
    /**
     * Cipher transformation shared by all four encrypt and decrypt methods; with RSA, ECB means
     * each block is an independent RSA operation.
     */
    private const val RSA1 = "RSA/ECB/PKCS1Padding"
    /**
     * Used only as a fallback by blockSize when the key is not an RSAKey; it equals a 1024-bit
     * modulus of 128 bytes minus 11 bytes of PKCS#1 padding.
     */
    private const val MAX_ENCRYPT_BLOCK = 117// RSA最大加密明文大小
    /**
     * Fallback decrypt chunk of one 1024-bit ciphertext block; blockSize replaces it with the real
     * modulus length for RSAKey instances.
     */
    private const val MAX_DECRYPT_BLOCK = 128// RSA最大解密密文大小

    /**
     * 获取密钥对
     *
     * @return 密钥对
     */
    @JvmOverloads
    fun generateRSAKeyPair(keyLength: Int = 2048): KeyPair? {
        // Returns null only for NoSuchAlgorithmException; an unsupported keyLength makes
        // initialize throw InvalidParameterException, which is not caught. @JvmOverloads gives
        // Java callers a no-argument form that uses 2048.
        return try {
            val kpg = KeyPairGenerator.getInstance(RSA)
            kpg.initialize(keyLength)
            kpg.genKeyPair()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Single-shot variant: the whole UTF-8 message must fit one block, at most the modulus bytes
     * minus 11. Otherwise doFinal throws, the stack trace is printed and null is returned.
     */
    fun encryptDataxx(data: String,publicKey: PublicKey?): String? {
        try{
            val cipher = Cipher.getInstance(RSA1)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            return Base64Util.encode(cipher.doFinal(data.toByteArray()))
        }catch (e:java.lang.Exception){
            e.printStackTrace()
            return null
        }
    }


    fun encryptData(data: String,publicKey: PublicKey?): String? {
        try{
            val srcBytes = data.toByteArray()
            //获取加密消息的长度
            val messageLen = srcBytes.size
            val byteArrayOutputStream = ByteArrayOutputStream()
            val cipher: Cipher = Cipher.getInstance(RSA1)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // Each PKCS#1 v1.5 block loses 11 bytes to padding, so a 2048-bit key allows 256 - 11
            // = 245 plaintext bytes per block.
            val maxBlock = blockSize(publicKey, MAX_ENCRYPT_BLOCK, 11)
            var offset = 0
            var i = 0
            // 对数据分段加密
            while (messageLen - offset > 0) {
                var cache: ByteArray
                // Full blocks are taken while more than maxBlock bytes remain, then one short
                // final block; e.g. 600 bytes under a 2048-bit key become chunks of 245, 245 and
                // 110, each producing 256 ciphertext bytes, 768 in all.
                cache = if (messageLen - offset > maxBlock) {
                    cipher.doFinal(srcBytes, offset, maxBlock)
                } else {
                    cipher.doFinal(srcBytes, offset, messageLen - offset)
                }
                byteArrayOutputStream.write(cache, 0, cache.size)
                // The next offset is derived from the block count, so chunk i always starts at i *
                // maxBlock.
                i++
                offset = i * maxBlock
            }
            val outByte = byteArrayOutputStream.toByteArray()
            byteArrayOutputStream.close()
            return Base64Util.encode(outByte) //加密后的数据进行Base64编码
        }catch (e:Exception) {
            // Any failure while setting up the cipher or encrypting yields null without logging.
            return null
        }
    }


    /**
     * Decrypts a single ciphertext block, matching encryptDataxx; longer input fails inside
     * doFinal.
     */
    fun decryptDataxx(encryptedData: String?,privateKey: PrivateKey?): String? {
        try{
            val data = Base64Util.decode(encryptedData)
            // 对数据解密
            val cipher = Cipher.getInstance(RSA1)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)

            return String(cipher.doFinal(data), Charsets.UTF_8)
        }catch (e:javax.crypto.BadPaddingException){ // 忽略解析异常
            return null
        }catch (e:java.lang.Exception){
        }
        // Exceptions other than BadPaddingException also end here with null, silently.
        return null
    }


    /**
     * Inverse of encryptData: the Base64 text is split into modulus-length blocks, because each
     * block encryptData writes has exactly that length; e.g. 768 bytes under a 2048-bit key
     * decrypt as three 256-byte blocks.
     */
    fun decryptData(encryptedData: String?,privateKey: PrivateKey?): String? {
        try{
            val buffer = Base64Util.decode(encryptedData)
            val messageLen = buffer.size
            val byteArrayOutputStream = ByteArrayOutputStream()
            val cipher: Cipher = Cipher.getInstance(RSA1)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // No overhead here, since ciphertext blocks are the full modulus length.
            val maxBlock = blockSize(privateKey, MAX_DECRYPT_BLOCK, 0)
            var offset = 0
            var cache: ByteArray
            var i = 0
            // 对数据分段解密
            while (messageLen - offset > 0) {
                if (messageLen - offset > maxBlock) {
                    cache = cipher.doFinal(buffer, offset, maxBlock)
                } else {
                    cache = cipher.doFinal(buffer, offset, messageLen - offset)
                }
                byteArrayOutputStream.write(cache, 0, cache.size)
                i++
                offset = i * maxBlock
            }
            val decryptedData: ByteArray = byteArrayOutputStream.toByteArray()
            byteArrayOutputStream.close()
            // UTF-8 decoding happens only after all blocks are joined, so a multi-byte character
            // that encryptData split across two blocks comes back intact.
            return String(decryptedData, Charsets.UTF_8)
        }catch (e:java.lang.Exception){
            // Bad Base64, a mismatched key or a short final block all return null.
            return null
        }
    }


    // 按密钥模数长度计算分段大小
    private fun blockSize(key: java.security.Key?, fallback: Int, overhead: Int): Int {
        // Null keys and keys that are not RSAKey instances get the fallback size.
        val modulus = (key as? RSAKey)?.modulus ?: return fallback
        // Rounds the bit length up to whole bytes, e.g. (2048 + 7) / 8 = 256, then subtracts the
        // padding overhead; a 1024-bit key with overhead 11 gives 117, the same as
        // MAX_ENCRYPT_BLOCK.
        return (modulus.bitLength() + 7) / 8 - overhead
    }

    /**
     * 得到公钥
     *
     * @param keyBytes X509编码的公钥数据
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPublicKey(keyBytes: ByteArray?): PublicKey {
        // Expects DER-encoded X.509 SubjectPublicKeyInfo bytes; failures propagate as the declared
        // checked exceptions.
        val x509KeySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(RSA)
        return keyFactory.generatePublic(x509KeySpec)
    }

    /**
     * 得到私钥
     *
     * @param keyBytes PKCS8编码的私钥数据
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(keyBytes: ByteArray?): PrivateKey {
        // Expects DER-encoded PKCS#8 PrivateKeyInfo bytes.
        val x509KeySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(RSA)
        return keyFactory.generatePrivate(x509KeySpec)
    }

    /**
     * 由模数和公钥指数生成公钥
     *
     * @param modulus 模数（十进制字符串）
     * @param publicExponent 公钥指数（十进制字符串）
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPublicKey(modulus: String?, publicExponent: String?): PublicKey {
        // BigInteger parses base 10; null input throws NullPointerException and non-digit input
        // throws NumberFormatException, and neither is declared.
        val bModulus = BigInteger(modulus)
        val bPublicExponent = BigInteger(publicExponent)
        val spec = RSAPublicKeySpec(bModulus, bPublicExponent)
        val keyFactory = KeyFactory.getInstance(RSA)
        return keyFactory.generatePublic(spec)
    }

    /**
     * 由模数和私钥指数生成私钥
     *
     * @param modulus 模数（十进制字符串）
     * @param privateExponent 私钥指数（十进制字符串）
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(modulus: String?, privateExponent: String?): PrivateKey {
        // Only the modulus and private exponent go into the spec, so the resulting key carries no
        // CRT parameters.
        val bModulus = BigInteger(modulus)
        val bPrivateExponent = BigInteger(privateExponent)
        val spec = RSAPrivateKeySpec(bModulus, bPrivateExponent)
        val keyFactory = KeyFactory.getInstance(RSA)
        return keyFactory.generatePrivate(spec)
    }


    /**
     * @param publicKeyStr 公钥字符串（经过base64编码）
     */
    @Throws(Exception::class)
    fun loadPublicKey(publicKeyStr: String?): PublicKey {
        try {
            // The text is Base64-decoded into X.509 bytes; each mapped JCA failure is replaced by
            // a new Exception that carries only a fixed message.
            val buffer = Base64Util.decode(publicKeyStr)
            val keyFactory = KeyFactory.getInstance(RSA)
            val keySpec = X509EncodedKeySpec(buffer)
            return keyFactory.generatePublic(keySpec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw  Exception("公钥非法")
        } catch (e: NullPointerException) {
            throw Exception("公钥数据为空")
        }
    }

    /**
     * @param privateKeyStr 私钥字符串（经过base64编码）
     */
    @Throws(Exception::class)
    fun loadPrivateKey(privateKeyStr: String?): PrivateKey {
        try {
            // Mirrors loadPublicKey for PKCS#8 text, with the same exception mapping.
            val buffer = Base64Util.decode(privateKeyStr)
            val keySpec = PKCS8EncodedKeySpec(buffer)
            val keyFactory = KeyFactory.getInstance(RSA)
            return keyFactory.generatePrivate(keySpec) as RSAPrivateKey
        } catch (e: NoSuchAlgorithmException) {
            throw Exception("无此算法")
        } catch (e: InvalidKeySpecException) {
            throw  Exception("私钥非法")
        } catch (e: NullPointerException) {
            throw  Exception("私钥数据为空")
        }
    }

    /**
     * 从输入流导出公钥
     *
     * @param inputStream
     * 公钥数据流
     */
    @Throws(Exception::class)
    fun loadPublicKey(inputStream: InputStream): PublicKey {
        try {
            // readKey drops header and footer lines before the text reaches loadPublicKey(String);
            // read errors become an Exception, and the Exceptions thrown by that call pass through
            // unchanged.
            return loadPublicKey(readKey(inputStream))
        } catch (e: IOException) {
            throw Exception("公钥数据流读取错误")
        } catch (e: NullPointerException) {
            throw Exception("公钥输入流为空")
        }
    }

    /**
     * 从输入流导出私钥
     *
     * @param input 私钥数据流
     */
    @Throws(Exception::class)
    fun loadPrivateKey(input: InputStream): PrivateKey {
        try {
            return loadPrivateKey(readKey(input))
        } catch (e: IOException) {
            throw  Exception("私钥数据读取错误")
        } catch (e: NullPointerException) {
            throw Exception("私钥输入流为空")
        }
    }

    // 读取密钥内容，跳过以'-'开头的行（如 BEGIN/END 标记）
    @Throws(IOException::class)
    private fun readKey(input: InputStream): String {
        // InputStreamReader uses the platform default charset; the reader is never closed, so the
        // stream stays open for its caller to close.
        val br = BufferedReader(InputStreamReader(input))
        var line: String?
        val sb = StringBuilder()
        while (true) {
            line = br.readLine()
            if (line == null) {
                break
            }
            // Blank lines and lines starting with '-', such as PEM BEGIN and END markers, are
            // skipped; nothing else is filtered.
            if (line.isEmpty() || line[0] == '-') {
                continue
            } else {
                sb.append(line)
                // Each kept line is followed by '\r', so body lines AB and CD yield AB\rCD\r for
                // Base64 decoding.
                sb.append('\r')
            }
        }
        return sb.toString()
    }

    /**
     * Prints to standard output; a key that is not an RSAPublicKey throws ClassCastException at
     * the cast.
     */
    fun printPublicKeyInfo(publicKey: PublicKey) {
        val key = publicKey as RSAPublicKey
        println("----------RSAPublicKey----------")
        println("Modulus.length=" + key.modulus.bitLength())
        println("Modulus=" + key.modulus.toString())
        println("PublicExponent.length=" + key.publicExponent.bitLength())
        println("PublicExponent=" + key.publicExponent.toString())
    }

    /**
     * Prints the private exponent in decimal, so this output reveals the full private key.
     */
    fun printPrivateKeyInfo(privateKey: PrivateKey) {
        val key = privateKey as RSAPrivateKey
        println("----------RSAPrivateKey ----------")
        println("Modulus.length=" + key.modulus.bitLength())
        println("Modulus=" + key.modulus.toString())
        println("PrivateExponent.length=" + key.privateExponent.bitLength())
        println("PrivatecExponent=" + key.privateExponent.toString())
    }




}

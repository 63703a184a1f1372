/*
 * Turns drawables, Base64 strings and content URIs into bitmaps, then resizes, rotates or
 * recompresses them. Drawable loading and scaleBitmap both size their output through getScaledWH.
 * compressImageFromUri chains the rest in order: it buffers the URI bytes, decodes only the
 * bounds, picks a sample size with calculateSampleSize, decodes the downsampled bitmap, rotates it
 * by the angle getOrientation reads from the EXIF data when isJPG matches, and writes a JPEG.
 * getOrientation walks JPEG markers and the TIFF directory through pack, which builds big- or
 * little-endian integers from raw bytes.
 */
package com.lib.base_module.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtils {
    /**
     * @param context 上下文环境
     * @param drawableId drawable资源id
     * @return 缩放后的位图
     */
    fun getBitmapFromDrawable(
        context: Context,
        @DrawableRes drawableId: Int,
        width: Int = 0,
        height: Int = 0,
        keepRatio: Boolean = true
    ): Bitmap {
        // A null result matches neither branch and reaches error(), which throws
        // IllegalStateException.
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return when (drawable) {
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                // With width and height both 0, getScaledWH returns the source size, so the bitmap
                // keeps its size.
                val (sw, sh) = getScaledWH(width, height, bitmap.width, bitmap.height, keepRatio)
                Bitmap.createScaledBitmap(bitmap, sw, sh, true)
            }

            is VectorDrawable, is VectorDrawableCompat -> {
                // Vectors have no pixels of their own, so their intrinsic size feeds getScaledWH
                // and they are rendered onto a new ARGB bitmap.
                val (sw, sh) = getScaledWH(
                    width,
                    height,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    keepRatio
                )
                val bitmap = Bitmap.createBitmap(sw, sh, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // A drawable paints inside its bounds, so the bounds are set to the whole canvas
                // before draw to stretch the vector to sw x sh.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }

            else -> error("unsupported drawable type")
        }
    }

    /** The bitmap at the size getScaledWH gives for w and h (0 for either follows the other). */
    fun scaleBitmap(bitmap: Bitmap, w: Int, h: Int, keepRatio: Boolean): Bitmap {
        val (sw, sh) = getScaledWH(w, h, bitmap.width, bitmap.height, keepRatio)
        return Bitmap.createScaledBitmap(bitmap, sw, sh, true)
    }

    /**
     * Fits a target box to the source aspect ratio. Example: a 400x200 source (ratio 2) asked for
     * 100x100 with keepRatio gives 100/100 = 1 < 2, so the width is kept and the height becomes
     * 100/2 = 50, giving 100x50.
     */
    private fun getScaledWH(
        w: Int, h: Int, bmW: Int, bmH: Int, keepRatio: Boolean
    ): Pair<Int, Int> {
        val ratio = bmW.toFloat() / bmH
        return if (w > 0 && h > 0) {
            if (keepRatio) {
                // A target box narrower than the source ratio makes width the limit; otherwise
                // height limits, so the result fits inside w x h.
                if (w.toFloat() / h < ratio) {
                    w to (w.toFloat() / ratio).toInt()
                } else {
                    (h.toFloat() * ratio).toInt() to h
                }
            } else {
                // With keepRatio false the result stretches to exactly w x h.
                w to h
            }
        } else if (w > 0) {
            // When only the width is given, the height follows the ratio; 300 wide on a 400x200
            // source gives 150.
            w to (w.toFloat() / ratio).toInt()
        } else if (h > 0) {
            (h.toFloat() * ratio).toInt() to h
        } else {
            bmW to bmH
        }
    }

    /**
     * @param imageBase64 图片的base64
     * @return bm
     */
    @Throws(ArrayIndexOutOfBoundsException::class)
    suspend fun decodeToBitmap(imageBase64: String): Bitmap = withContext(Dispatchers.IO) {
        val bytes = imageBase64.decodeBase64Image()
        // BitmapFactory returns null for bytes it cannot read as an image, and that null becomes
        // an exception. Bad Base64 already throws IllegalArgumentException inside Base64.decode.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalArgumentException("image data could not be decoded")
    }


    /**
     * The three leading bytes that isJPG compares the start of a buffer against.
     */
    private val JPEG_SIGNATURE = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())


    /**
     * 旋转图像
     * @param bitmap 原始图像
     * @param angle 偏转角度
     * @return 重新整合后的图像
     */
    fun rotatingImage(bitmap: Bitmap, angle: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // Filtering smooths the rotated pixels, and the output grows to the rotated bounds, so a
        // 90-degree turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 获取图片旋转的角度
     * @param jpeg 图片数组
     * @return 图片需要旋转的角度
     */
    fun getOrientation(jpeg: ByteArray?): Int {
        // Null input returns 0, the same as "no rotation"; every malformed case below also returns
        // 0.
        if (jpeg == null) {
            return 0
        }
        // length stays 0 unless the EXIF APP1 segment is found, and parsing of the TIFF data runs
        // only when length is above 8.
        var offset = 0
        var length = 0
        // Walk the JPEG markers.
        while (offset + 3 < jpeg.size && jpeg[offset++].toInt() and 0xFF == 0xFF) {
            // The loop condition has already stepped past the 0xFF prefix, so this byte is the
            // marker itself.
            val marker: Int = jpeg[offset].toInt() and 0xFF
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                // Continuing without advancing lets the next pass treat this 0xFF as the prefix.
                continue
            }
            offset++
            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break
            }
            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false)
            // The length field counts its own two bytes, so a value under 2, or one that runs past
            // the buffer, stops parsing.
            if (length < 2 || offset + length > jpeg.size) {
                return 0
            }
            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                pack(jpeg, offset + 6, 2, false) == 0
            ) {
                // Skipping 8 bytes (the 2-byte length plus the 6-byte header) puts offset on the
                // TIFF header and limits length to the TIFF data.
                offset += 8
                length -= 8
                break
            }
            // Skip other markers.
            offset += length
            // The reset makes an exit through EOI, SOS or the end of the data leave length at 0,
            // which skips the TIFF parse.
            length = 0
        }
        // Parse the Exif TIFF header.
        if (length > 8) {
            // Identify the byte order.
            var tag: Int = pack(jpeg, offset, 4, false)
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0
            }
            // Only the two accepted headers reach here; the first selects little-endian reads for
            // every later field.
            val littleEndian = tag == 0x49492A00
            // Get the offset and check if it is reasonable.
            val count: Int = pack(jpeg, offset + 4, 4, littleEndian) + 2
            // The directory must start after the 8-byte header (8 + 2 = 10) and inside the
            // segment.
            if (count < 10 || count > length) {
                return 0
            }
            offset += count
            length -= count
            // Get the count and go through all the elements.
            var i = pack(jpeg, offset - 2, 2, littleEndian)
            // Each directory entry takes 12 bytes: tag, type, count and value. Scanning stops when
            // the entries run out or fewer than 12 bytes remain.
            while (i-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = pack(jpeg, offset, 2, littleEndian)
                if (tag == 0x0112) {
                    // We do not really care about type and count, do we?
                    val orientation: Int = pack(jpeg, offset + 8, 2, littleEndian)
                    when (orientation) {
                        1 -> return 0
                        3 -> return 180
                        6 -> return 90
                        8 -> return 270
                    }
                    // Any orientation other than 1, 3, 6 or 8 also gives 0.
                    return 0
                }
                offset += 12
                length -= 12
            }
        }
        return 0
    }

    /**
     * Convert the bytes to an integer.
     * @param bytes byte数组
     * @param offset 起始位置
     * @param numBytes 长度
     * @param littleEndian 大小端字节序
     * @return 数
     */
    private fun pack(bytes: ByteArray, offset: Int, numBytes: Int, littleEndian: Boolean): Int {
        var offset = offset
        var numBytes = numBytes
        var result = 0
        val d: Int
        // Little-endian reads start at the last byte and walk backwards, so the most significant
        // byte is always shifted in first. Bytes 01 02 give 0x0102 big-endian and 0x0201
        // little-endian.
        if (littleEndian) {
            offset += numBytes - 1
            d = -1
        } else {
            d = 1
        }
        while (numBytes-- > 0) {
            // The 0xFF mask stops negative bytes from sign-extending. A 4-byte read can still set
            // the sign bit of the Int.
            result = result shl 8 or (bytes[offset].toInt() and 0xFF)
            offset += d
        }
        return result
    }

    /**
     * 判断是否是JPEG格式
     * @param data byte数组
     */
    fun isJPG(data: ByteArray?): Boolean {
        if (data == null || data.size < 3) {
            return false
        } else {
            val header = byteArrayOf(data[0], data[1], data[2])
            return JPEG_SIGNATURE.contentEquals(header)
        }
    }


    /**
     * 压缩图片【ImageUri】
     * @param context
     * @param uri 图片Uri
     * @param outputFile 实际要输出的文件
     */
    fun compressImageFromUri(context: Context, uri: Uri, outputFile: File) {
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true //设为true，表示只解析图片的边沿信息
            // The whole stream is buffered once for isJPG and getOrientation. Each decode below
            // reopens the URI because a consumed stream cannot be rewound.
            val bytes = getInputStream(context, uri).toByteArray()
            // In bounds-only mode the decode fills just outWidth and outHeight, which
            // calculateSampleSize reads.
            getInputStream(context, uri).use { BitmapFactory.decodeStream(it, null, options) }
            //得到图片实际的宽高
            options.inSampleSize = calculateSampleSize(options)
            //再次将inJustDecodeBounds设为false
            options.inJustDecodeBounds = false
            var bitMap = getInputStream(context, uri).use {
                BitmapFactory.decodeStream(it, null, options)
            }
            val jpg = isJPG(bytes)
            // Rotation is applied only to JPEG input; other formats are written as decoded.
            if (bitMap != null && jpg) {
                val degree: Int = getOrientation(bytes)
                bitMap = rotatingImage(bitMap, degree)
            }
            // Output is always a JPEG at quality 50. If decoding gave null, the file is still
            // created or truncated but stays empty.
            FileOutputStream(outputFile).use {
                bitMap?.compress(Bitmap.CompressFormat.JPEG, 50, it)
            }
        } catch (e: IOException) {
            // FileNotFoundException from openInputStream is an IOException, so an unopenable URI
            // is logged here too.
            e.printStackTrace()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun getInputStream(context: Context, uri: Uri): InputStream? {
        return context.contentResolver.openInputStream(uri)
    }

    /**
     * Example: 4000x3000 gives scale 0.75 and a long side of 4000, which is under 4990, so the
     * factor is 2.
     */
    private fun calculateSampleSize(options: BitmapFactory.Options): Int {
        // 根据长边和宽高比计算采样率
        var width = options.outWidth
        var height = options.outHeight
        // Odd dimensions are rounded up to even before the comparison.
        if (width % 2 == 1) {
            width++
        }
        if (height % 2 == 1) {
            height++
        }
        val longSide = max(width, height)
        val shortSide = min(width, height)
        val scale = shortSide.toFloat() / longSide.toFloat()
        return if (scale <= 1 && scale > 0.5625f) {
            if (longSide < 1664) {
                1
            } else if (longSide < 4990) {
                2
            } else if (longSide > 4990 && longSide < 10240) {
                4
            } else {
                longSide / 1280
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            if (longSide / 1280 == 0) {
                1
            } else {
                longSide / 1280
            }
        } else {
            // Long / (1280 / scale) equals short side / 1280, rounded up; 6000x1000 gives 0.78, so
            // the factor is 1.
            ceil(longSide.toDouble() / (1280.0 / scale)).toInt()
        }
    }

    /**
     * A null stream gives an empty array. The stream is closed by use, and a read failure partway
     * through also returns an empty array instead of partial data.
     */
    private fun InputStream?.toByteArray(): ByteArray {
        if (this == null) {
            return ByteArray(0)
        }
        return use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            try {
                var read = input.read(buffer, 0, 4096)
                while (read != -1) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer, 0, 4096)
                }
                output.use { it.toByteArray().copyOf() }
            } catch (e: Exception) {
                ByteArray(0)
            }
        }
    }

}

/*
 * Part of the stand-in server (stubs/server), not of the app: the few PDF jobs the server does.
 * It writes PDFs (one page per JPEG image, or one page of text lines) and reads back the page
 * count and the JPEG images of a PDF, so uploaded receipts can be shown as page images.
 */
package de.selmevio.stubs.server

import java.io.ByteArrayOutputStream

object Pdf {

    /** One page per JPEG, each page as large as its image (in points). */
    fun fromJpegs(jpegs: List<ByteArray>): ByteArray {
        val objects = mutableListOf<ByteArray>()
        val pageIds = mutableListOf<Int>()
        jpegs.forEach { jpeg ->
            val (w, h, components) = jpegSize(jpeg) ?: Triple(595, 842, 3)
            val colorSpace = when (components) { 1 -> "/DeviceGray"; 4 -> "/DeviceCMYK"; else -> "/DeviceRGB" }
            val imageId = objects.size + 3
            objects += stream("<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace $colorSpace /BitsPerComponent 8 /Filter /DCTDecode /Length ${jpeg.size} >>", jpeg)
            val content = "q $w 0 0 $h 0 0 cm /Im0 Do Q".toByteArray()
            objects += stream("<< /Length ${content.size} >>", content)
            pageIds += objects.size + 3
            objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] /Resources << /XObject << /Im0 $imageId 0 R >> >> " +
                    "/Contents ${imageId + 1} 0 R >>").toByteArray()
        }
        return write(pageIds, objects)
    }

    /** One A4 page with the given lines of text, top down. */
    fun text(lines: List<String>): ByteArray {
        val content = buildString {
            append("BT /F1 12 Tf 50 790 Td 16 TL\n")
            lines.forEach { append("(").append(it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n") }
            append("ET")
        }.toByteArray(Charsets.ISO_8859_1)
        val objects = mutableListOf(
            stream("<< /Length ${content.size} >>", content),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".toByteArray(),
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 3 0 R >>".toByteArray()
        )
        return write(listOf(5), objects)
    }

    fun pageCount(pdf: ByteArray): Int =
        Regex("/Type\\s*/Page(?!s)").findAll(String(pdf, Charsets.ISO_8859_1)).count()

    /** The JPEG streams (DCTDecode images) of a PDF, in file order. */
    fun jpegsOf(pdf: ByteArray): List<ByteArray> {
        val text = String(pdf, Charsets.ISO_8859_1)
        return Regex("/DCTDecode").findAll(text).mapNotNull { hit ->
            val dictStart = text.lastIndexOf("<<", hit.range.first)
            val streamAt = text.indexOf("stream", hit.range.last)
            if (dictStart < 0 || streamAt < 0) return@mapNotNull null
            val length = Regex("/Length\\s+(\\d+)").find(text.substring(dictStart, streamAt))?.groupValues?.get(1)?.toInt()
                ?: return@mapNotNull null
            var start = streamAt + "stream".length
            if (text[start] == '\r') start++
            if (text[start] == '\n') start++
            if (start + length > pdf.size) null else pdf.copyOfRange(start, start + length)
        }.toList()
    }

    /** Width, height and colour components from a JPEG's frame header, or null. */
    private fun jpegSize(b: ByteArray): Triple<Int, Int, Int>? {
        fun u(i: Int) = b[i].toInt() and 0xFF
        if (b.size < 4 || u(0) != 0xFF || u(1) != 0xD8) return null
        var i = 2
        while (i + 9 < b.size) {
            if (u(i) != 0xFF) return null
            val marker = u(i + 1)
            if (marker in 0xC0..0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC)
                return Triple((u(i + 7) shl 8) or u(i + 8), (u(i + 5) shl 8) or u(i + 6), u(i + 9))
            i += 2 + ((u(i + 2) shl 8) or u(i + 3))
        }
        return null
    }

    private fun stream(dict: String, data: ByteArray) =
        ByteArrayOutputStream().apply { write("$dict\nstream\n".toByteArray()); write(data); write("\nendstream".toByteArray()) }.toByteArray()

    /** Objects 1 (catalog) and 2 (page tree) come first; the given ones are numbered from 3. */
    private fun write(pageIds: List<Int>, objects: List<ByteArray>): ByteArray {
        val all = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>".toByteArray(),
            "<< /Type /Pages /Kids [${pageIds.joinToString(" ") { "$it 0 R" }}] /Count ${pageIds.size} >>".toByteArray()
        ) + objects
        val out = ByteArrayOutputStream()
        out.write("%PDF-1.4\n".toByteArray())
        val offsets = all.mapIndexed { i, obj ->
            val at = out.size()
            out.write("${i + 1} 0 obj\n".toByteArray()); out.write(obj); out.write("\nendobj\n".toByteArray())
            at
        }
        val xref = out.size()
        out.write("xref\n0 ${all.size + 1}\n0000000000 65535 f \n".toByteArray())
        offsets.forEach { out.write(String.format("%010d 00000 n \n", it).toByteArray()) }
        out.write("trailer\n<< /Size ${all.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        return out.toByteArray()
    }
}

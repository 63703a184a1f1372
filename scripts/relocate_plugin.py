#!/usr/bin/env python3
"""Makes the served kotlin-parcelize compiler plugin loadable by the Kotlin Maven plugin.

The plugin on Maven Central is built for kotlin-compiler-embeddable, whose IntelliJ classes are
relocated under org.jetbrains.kotlin.com.intellij; the Maven plugin runs the plain kotlin-compiler,
where they stand under com.intellij. This copies the jar with those names put back in every class
file's constant pool (and in text entries), for kotlinc's -Xplugin.

Usage: relocate_plugin.py IN.jar OUT.jar
"""
import struct, sys, zipfile

SHADED, PLAIN = b"org/jetbrains/kotlin/com/intellij", b"com/intellij"
SHADED_DOTS, PLAIN_DOTS = b"org.jetbrains.kotlin.com.intellij", b"com.intellij"
# bytes that follow each constant pool tag (0 = a length-prefixed UTF-8 entry)
SIZES = {1: 0, 3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2,
         17: 4, 18: 4, 19: 2, 20: 2}


def relocate_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            text = text.replace(SHADED, PLAIN).replace(SHADED_DOTS, PLAIN_DOTS)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
        # long and double entries take two slots
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename.endswith(".class"):
                data = relocate_class(data)
            elif not info.is_dir():
                data = data.replace(SHADED_DOTS, PLAIN_DOTS)
            zout.writestr(info.filename, data)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])

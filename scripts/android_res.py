#!/usr/bin/env python3
"""The Android half of the build, run by the pom before compiling.

1. Unpacks each served AAR (copied by maven-dependency-plugin to TARGET/aar-files): its
   classes.jar and libs/*.jar go into TARGET/classes (so they are on every class path), its res/
   and manifest into TARGET/aars/NAME.
2. Mends what Debian's aapt (API 29 framework) can't read in a library's res: attributes and
   values newer than API 29, and an attribute named twice in one styleable.
3. Runs aapt over the app's res with the libraries' res as overlays: R.java for com.jz.jzdj and for
   each library package (--extra-packages), and TARGET/resources.ap_, the resource package that
   Robolectric loads (named by TARGET/test-classes/com/android/tools/test_config.properties).

Usage: android_res.py BASEDIR TARGET
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
# an AAR unpacked by another version of this script is unpacked and mended anew
SCRIPT_HASH = hashlib.sha1(open(__file__, "rb").read()).hexdigest()
framework = "/usr/share/android-framework-res/framework-res.apk"
aar_files = os.path.join(target, "aar-files")
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")

# attributes of framework versions newer than aapt's framework-res (API 29), with their ids in the
# framework that Robolectric runs (API 35): aapt can't link them, so they leave the res, and
# restore_newer_attrs() puts them back into the styleables of the generated R
NEWER_ATTRS = {"lStar": 0x01010647, "preferKeepClear": 0x0101065d,
               "autoHandwritingEnabled": 0x0101065e, "handwritingBoundsOffsetLeft": 0x01010673,
               "handwritingBoundsOffsetTop": 0x01010674, "handwritingBoundsOffsetRight": 0x01010675,
               "handwritingBoundsOffsetBottom": 0x01010676}


def unpack():
    os.makedirs(aars, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    current = {f[:-4] for f in os.listdir(aar_files) if f.endswith(".aar")}
    for d in os.listdir(aars):
        if d not in current:
            shutil.rmtree(os.path.join(aars, d))
    for f in sorted(os.listdir(aar_files)):
        if not f.endswith(".aar"):
            continue
        out = os.path.join(aars, f[:-4])
        stamp = os.path.join(out, ".unpacked")
        if os.path.exists(stamp) and open(stamp).read() == SCRIPT_HASH:
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_files, f)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for n in z.namelist():
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            z.extract(n, classes)
        mend(out)
        open(stamp, "w").write(SCRIPT_HASH)


def mend(out):
    res = os.path.join(out, "res")
    if not os.path.isdir(res):
        return
    macros = {}
    values = os.path.join(res, "values", "values.xml")
    if os.path.exists(values):
        macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith(".xml"):
                continue
            p = os.path.join(res, d, f)
            s = open(p, encoding="utf-8").read()
            t = s
            for a in NEWER_ATTRS:
                t = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, "", t)
                t = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, "", t)
                t = re.sub(r'\s+android:%s="[^"]*"' % a, "", t)
            t = dedupe_styleables(t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
            for name, value in macros.items():
                t = t.replace("@macro/" + name + "<", value + "<").replace('"@macro/' + name + '"', '"' + value + '"')
            t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
            if d.startswith("layout"):
                t = t.replace('"@id/', '"@+id/')
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
            if t != s:
                open(p, "w", encoding="utf-8").write(t)


def dedupe_styleables(s):
    def one(m):
        seen, lines = set(), []
        for line in m.group(2).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and "/>" in line:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
            lines.append(line)
        return m.group(1) + "\n".join(lines) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one, s, flags=re.S)


def package_of(path):
    s = open(path, encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', s).group(1)


def run_aapt():
    libs = []
    for d in sorted(os.listdir(aars)):
        m = os.path.join(aars, d, "AndroidManifest.xml")
        if os.path.exists(m):
            libs.append((package_of(m), os.path.join(aars, d, "res")))
    extra = sorted({p for p, r in libs if os.path.isdir(r)} |
                   set(open(os.path.join(base, "scripts", "r-packages.txt")).read().split()))
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", gen, "-F", apk,
           "--extra-packages", ":".join(extra), "-S", app_res]
    for p, r in libs:
        if os.path.isdir(r):
            cmd += ["-S", r]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    restore_newer_attrs()
    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % app_res)
        f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=com.jz.jzdj\n")



def restore_newer_attrs():
    """Each styleable of a library that names an attribute of NEWER_ATTRS gets it back in R.java,
    in sorted place, with the indices after it moved on, as the library's classes read them."""
    wanted = set()
    for d in os.listdir(aars):
        rtxt = os.path.join(aars, d, "R.txt")
        if os.path.exists(rtxt):
            for m in re.finditer(r"int styleable (\w+)_android_(\w+) ", open(rtxt).read()):
                if m.group(2) in NEWER_ATTRS:
                    wanted.add((m.group(1), m.group(2)))
    for d, _, fs in os.walk(gen):
        for f in fs:
            if f != "R.java":
                continue
            p = os.path.join(d, f)
            s = open(p).read()
            t = s
            for styleable, attr in sorted(wanted):
                m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % styleable, t)
                if not m or "%s_android_%s " % (styleable, attr) in t:
                    continue
                ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
                new = NEWER_ATTRS[attr]
                at = sum(1 for i in ids if i < new)
                ids.insert(at, new)
                t = t[:m.start()] + m.group(1) + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + m.group(3) + t[m.end():]
                def shift(c):
                    n = int(c.group(2))
                    return "%s = %d;" % (c.group(1), n + 1 if n >= at else n)
                t = re.sub(r"(public static final int %s_\w+) = (\d+);" % styleable, shift, t)
                t = t.replace("public static final int[] %s = {" % styleable,
                              "public static final int %s_android_%s = %d;\n        public static final int[] %s = {" % (styleable, attr, at, styleable), 1)
            if t != s:
                open(p, "w").write(t)


unpack()
run_aapt()

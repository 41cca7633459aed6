#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun at generate-sources, from the project root).

1. Unzips each AAR's classes.jar and libs/*.jar (once) and links them into target/classes (META-INF kept
   for kotlinc); old support-library names are rewritten to AndroidX with Jetifier's map.
2. Copies each AAR's res into target/aar-res and rewrites what Debian's aapt 1 can't read.
3. Runs aapt on src/main/res (first, so it wins) plus the AARs' res: target/app.ap_ and target/R.txt.
4. Writes one R.java per AAR package with the final ids (target/generated-sources/aar-r).
5. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
"""
import glob, io, json, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(T, 'aar')
RES_DIR = os.path.join(T, 'aar-res')
GEN = os.path.join(T, 'generated-sources', 'aar-r')
CLASSES = os.path.join(T, 'classes')
AAR_CLASSES = os.path.join(T, 'aar-classes')
STAMP = os.path.join(T, 'aar-classes', '.stamp')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APK = os.path.join(T, 'app.ap_')


def support_map():
    """Jetifier's own map of the old support-library class names to AndroidX (from jetifier-core)."""
    jar = glob.glob(os.path.join(T, 'tools', 'jetifier-core-*.jar'))[0]
    with zipfile.ZipFile(jar) as z:
        text = z.read('default.generated.config').decode('utf-8')
    return json.loads(text[text.index('{'):])['map']['types']


def jetify(data, types):
    """Rewrites android/support class names in a class file's constant pool, as Jetifier does."""
    def sub(m):
        name = m.group(0)
        outer, sep, inner = name.partition('$')
        return types.get(name) or (types[outer] + sep + inner if outer in types else name)
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogateescape')
            text = re.sub(r'android/support/[A-Za-z0-9_/$]+', sub, text).encode('utf-8', 'surrogateescape')
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_classes(z, types):
    for name in z.namelist():
        if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                # As Jetifier does, a library that already uses AndroidX is left as it is.
                old = not any(b'androidx/' in jar.read(e) for e in jar.infolist() if e.filename.endswith('.class'))
                for e in jar.infolist():
                    if e.is_dir():
                        continue
                    data = jar.read(e)
                    if old and e.filename.endswith('.class') and b'android/support/' in data:
                        data = jetify(data, types)
                    dest = os.path.join(AAR_CLASSES, e.filename)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, 'wb') as f:
                        f.write(data)


def qualifier_version(folder):
    m = re.search(r'-v(\d+)(?:-|$)', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def unpack_res(z, name):
    out = os.path.join(RES_DIR, name)
    shutil.rmtree(out, ignore_errors=True)
    files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
    if not files:
        return
    macros = {}
    for n in files:
        if '/values' in n and n.endswith('.xml'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                macros[m.group(1)] = m.group(2).strip()
    for n in files:
        folder = n.split('/')[1]
        if qualifier_version(folder) >= 31:
            continue
        data = z.read(n)
        if n.endswith('.xml'):
            text = data.decode('utf-8')
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            data = text.encode('utf-8')
        dest = os.path.join(out, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, 'wb') as f:
            f.write(data)
    if 'R.txt' in z.namelist():
        ids = [l.split()[2] for l in z.read('R.txt').decode().splitlines() if l.startswith('int id ')]
        if ids:
            os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
            with open(os.path.join(out, 'res', 'values', 'zz_forward_ids.xml'), 'w') as f:
                f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')


def parse_rtxt(text):
    """(type, name) -> value string; styleable arrays as lists."""
    syms = {}
    for line in text.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        syms[(typ, name)] = (kind, val.strip())
    return syms


def styleables(text):
    """[(name, array value, [(index, member)])] in R.txt order: members follow their array."""
    groups = []
    for line in text.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4 or parts[1] != 'styleable':
            continue
        if parts[0] == 'int[]':
            groups.append((parts[2], parts[3], []))
        elif groups and parts[2].startswith(groups[-1][0] + '_'):
            groups[-1][2].append((int(parts[3]), parts[2][len(groups[-1][0]) + 1:]))
    return groups


def write_lib_r(pkg, lib_syms, final, lib_text):
    types = {}
    for (typ, name), (kind, val) in lib_syms.items():
        types.setdefault(typ, []).append((name, kind, val))
    out = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(types):
        out.append('  public static final class %s {' % typ)
        if typ != 'styleable':
            for name, kind, val in sorted(types[typ]):
                fv = final.get((typ, name))
                out.append('    public static int %s = %s;' % (name, fv[1] if fv else '0'))
        else:
            for arr, val, members in styleables(lib_text):
                orig = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
                ids = []
                for idx, attr in members:
                    if attr.startswith('android_'):
                        ids.append((orig[idx] if idx < len(orig) else 0, attr))
                    else:
                        fv = final.get(('attr', attr))
                        ids.append((int(fv[1], 16) if fv else 0, attr))
                ids.sort(key=lambda x: x[0])
                out.append('    public static int[] %s = { %s };' % (arr, ', '.join('0x%08x' % i for i, _ in ids)))
                for pos, (_, attr) in enumerate(ids):
                    out.append('    public static int %s_%s = %d;' % (arr, attr, pos))
        out.append('  }')
    out.append('}')
    d = os.path.join(GEN, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(out) + '\n')


def main():
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    aars = sorted(glob.glob(os.path.join(AAR_DIR, '*.aar')))
    key = '\n'.join(os.path.basename(a) for a in aars)
    fresh = not (os.path.exists(STAMP) and open(STAMP).read() == key)
    if fresh:
        shutil.rmtree(AAR_CLASSES, ignore_errors=True)
        os.makedirs(AAR_CLASSES)
        types = support_map()
    res_dirs, libs = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            if fresh:
                unpack_classes(z, types)
                unpack_res(z, name)
            r = os.path.join(RES_DIR, name, 'res')
            if os.path.isdir(r):
                res_dirs.append(r)
            if 'R.txt' in z.namelist() and 'AndroidManifest.xml' in z.namelist():
                m = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8'))
                rt = z.read('R.txt').decode()
                if m and rt.strip():
                    libs.append((m.group(1), rt))
    if fresh:
        with open(STAMP, 'w') as f:
            f.write(key)
    os.makedirs(CLASSES, exist_ok=True)
    subprocess.run(['cp', '-al', '--remove-destination', AAR_CLASSES + '/.', CLASSES], check=True)
    scratch = os.path.join(T, 'aapt-scratch')
    os.makedirs(scratch, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-A', os.path.join(ROOT, 'src', 'main', 'assets'), '-F', APK, '-J', scratch, '--output-text-symbols', T]
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout[-20000:])
        sys.exit('aapt failed')
    with open(os.path.join(T, 'R.txt')) as f:
        final = parse_rtxt(f.read())
    merged = {}
    for pkg, rt in libs:
        merged[pkg] = merged.get(pkg, '') + '\n' + rt
    for pkg, rt in merged.items():
        write_lib_r(pkg, parse_rtxt(rt), final, rt)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.telrezo.app\n' % (MANIFEST, APK))


if __name__ == '__main__':
    main()

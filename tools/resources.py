#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the AAR libraries' classes on the class path and makes R.

1. Each AAR that copy-dependencies put in target/aar gives its classes.jar (and libs/*.jar) to target/classes.
2. Its res/ is rewritten for Debian's aapt 1 (which predates some newer resource syntax) into target/aar-res/.
3. aapt compiles src/main/res with every library's res against the framework-res.apk of API 29: R.java for the
   app and each library package goes to target/generated-sources/r, the resource table to target/resources.ap_.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
T = os.path.join(ROOT, 'target')
NOT_LANG = {'car', 'ldrtl', 'ldltr', 'land', 'port', 'night', 'notnight', 'small', 'normal', 'large', 'xlarge',
            'long', 'notlong', 'round', 'notround', 'desk', 'television', 'appliance', 'watch', 'vrheadset'}


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z_]+)', out))


def keep_dir(name):
    """Skips folders for API 30 and up (aapt 1 can't read them) and translations (the app is in English)."""
    parts = name.split('-')[1:]
    for p in parts:
        m = re.fullmatch(r'v(\d+)', p)
        if m and int(m.group(1)) >= 30:
            return False
    if parts and (parts[0].startswith('b+') or (re.fullmatch(r'[a-z]{2,3}', parts[0]) and parts[0] not in NOT_LANG)):
        return False
    return True


def rewrite_values(text, macros, known):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def local(m):
        name = m.group(1)
        return m.group(0) if name in known else '<attr name="android_%s" format="float"' % name
    return re.sub(r'<attr name="android:([A-Za-z_]+)"', local, text)


def rewrite_res(src, dst, known):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for d in sorted(os.listdir(src)):
        if not keep_dir(d):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, o = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            text = open(s, encoding='utf-8').read()
            if d.startswith('values'):
                text = rewrite_values(text, macros, known)
            else:
                text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                text = text.replace('"@id/', '"@+id/')
            open(o, 'w', encoding='utf-8').write(text)


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aar', '*.aar')))
    res_dirs, packages = [], []
    known = framework_attrs()
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(os.path.join(T, 'aar-res'), ignore_errors=True)
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as j:
                        j.extractall(classes, [n for n in j.namelist() if not n.startswith('META-INF/') or
                                               n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
            if 'R.txt' in z.namelist() and z.read('R.txt').strip():
                manifest = z.read('AndroidManifest.xml').decode('utf-8')
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if res:
                raw = os.path.join(T, 'aar-raw', name)
                shutil.rmtree(raw, ignore_errors=True)
                z.extractall(raw, res)
                dst = os.path.join(T, 'aar-res', name)
                rewrite_res(os.path.join(raw, 'res'), dst, known)
                res_dirs.append(dst)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    packages = sorted(set(p for p in packages if p != 'com.zalbevio.woo'))
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    cmd += ['-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write(r.stderr)
    if r.returncode:
        sys.exit('aapt failed')


if __name__ == '__main__':
    main()

#!/usr/bin/env python3
"""Build step (run by Maven's antrun in generate-sources): Android resources and AAR classes.

usage: resources.py PROJECT_DIR BUILD_DIR
- unzips every AAR that Maven copied to BUILD_DIR/aar; their classes.jar and libs/*.jar go into
  BUILD_DIR/classes (Maven never puts AAR classes on a class path by itself);
- compiles the project's res/ and the libraries' res/ with Debian's aapt2 against the API 29
  framework-res.apk, links them with the project's manifest into BUILD_DIR/resources.ap_ and writes
  the R class of the app, of each own package and of each library (--extra-packages);
- compiles the R classes with javac into BUILD_DIR/classes;
- writes com/android/tools/test_config.properties for Robolectric into BUILD_DIR/test-classes.
It does nothing when its inputs are unchanged since the last run.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
OWN_PACKAGES = ['com.example.main', 'com.example.authorization', 'com.example.onboarding',
                'com.example.common', 'androidx.databinding.library', 'androidx.databinding.library.baseAdapters']
MAX_API = 29

root, out = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
res_dir, manifest = f'{root}/src/main/res', f'{root}/src/main/AndroidManifest.xml'
work, classes = f'{out}/android', f'{out}/classes'


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'{" ".join(cmd[:3])} failed:\n{r.stdout}\n{r.stderr}')
    return r.stdout


def stamp():
    h = hashlib.sha1()
    files = sorted(glob.glob(f'{out}/aar/*.aar') + glob.glob(f'{res_dir}/**/*', recursive=True)
                   + [manifest, os.path.abspath(__file__)])
    for f in files:
        if os.path.isfile(f):
            h.update(f.encode())
            with open(f, 'rb') as fh:
                h.update(fh.read())
    return h.hexdigest()


framework_attrs = None


def public_android_attrs():
    global framework_attrs
    if framework_attrs is None:
        dump = run('aapt2', 'dump', 'resources', FRAMEWORK)
        framework_attrs = set(re.findall(r'resource 0x0101\w+ attr/(\w+)', dump))
    return framework_attrs


def fix_library_res(src, dst):
    """Copies a library's res/ and rewrites what Android 10's aapt2 rejects."""
    macros = {}
    for f in glob.glob(f'{src}/values*/*.xml'):
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = body.strip()
    attrs = public_android_attrs()
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        os.makedirs(f'{dst}/{folder}', exist_ok=True)
        for name in os.listdir(f'{src}/{folder}'):
            path = f'{src}/{folder}/{name}'
            if not name.endswith('.xml'):
                shutil.copy(path, f'{dst}/{folder}/{name}')
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda x: macros.get(x.group(1), x.group(0)), text)
            # attributes of newer platforms than the framework-res.apk at hand
            text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>',
                          lambda x: x.group(0) if x.group(1) in attrs else '', text)
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda x: x.group(0) if x.group(1) in attrs else '', text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda x: x.group(0) if x.group(1) in attrs or x.group(1) in ('id',) else '', text)
            open(f'{dst}/{folder}/{name}', 'w', encoding='utf-8').write(text)


def main():
    digest = stamp()
    stamp_file = f'{work}/stamp'
    if os.path.exists(stamp_file) and open(stamp_file).read() == digest \
            and os.path.exists(f'{classes}/com/dallevik/android/R.class'):
        print('resources: up to date')
        return
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    packages, flats = [], []
    for aar in sorted(glob.glob(f'{out}/aar/*.aar')):
        name = os.path.basename(aar)[:-4]
        d = f'{work}/aars/{name}'
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                           or n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
        m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml', encoding='utf-8').read())
        if m:
            packages.append(m.group(1))
        if os.path.isdir(f'{d}/res') and os.listdir(f'{d}/res'):
            fix_library_res(f'{d}/res', f'{work}/res/{name}')
            flat = f'{work}/flat/{name}.zip'
            os.makedirs(os.path.dirname(flat), exist_ok=True)
            run('aapt2', 'compile', '--dir', f'{work}/res/{name}', '-o', flat)
            flats.append(flat)
    app_flat = f'{work}/flat/app.zip'
    os.makedirs(os.path.dirname(app_flat), exist_ok=True)
    run('aapt2', 'compile', '--dir', res_dir, '-o', app_flat)
    gen = f'{work}/gen'
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '-o', f'{out}/resources.ap_',
           '--java', gen, '--auto-add-overlay', '--no-version-vectors',
           '--extra-packages', ':'.join(sorted(set(packages + OWN_PACKAGES)))]
    for flat in flats + [app_flat]:
        cmd += ['-R', flat]
    run(*cmd)
    # MaterialButton reads ColorStateListItem_android_lStar, an attribute newer than API 29.
    for r_java in glob.glob(f'{gen}/**/R.java', recursive=True):
        text = open(r_java, encoding='utf-8').read()
        if 'ColorStateListItem_lStar' in text and 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'(public static (?:final )?int ColorStateListItem_lStar=(\w+);)',
                          r'\1\n      public static final int ColorStateListItem_android_lStar=\2;', text)
            open(r_java, 'w', encoding='utf-8').write(text)
    sources = glob.glob(f'{gen}/**/*.java', recursive=True)
    run('javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', classes, *sources)
    config = f'{out}/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    with open(f'{config}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={out}/resources.ap_\n'
                'android_custom_package=com.dallevik.android\n')
    open(stamp_file, 'w').write(digest)
    print(f'resources: {len(flats)} libraries, {len(sources)} R classes')


main()

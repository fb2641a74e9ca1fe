#!/usr/bin/env python3
"""Maven generate-sources step (cwd = project dir), argument: app package.
1. unzips every AAR that maven-dependency-plugin copied to target/aars/: classes.jar + libs/*.jar -> target/classes
   (so javac, kotlinc and surefire all see them), res/ + manifest -> target/aar/NAME/
2. rewrites aapt2-only resource syntax so Debian's aapt (v1) accepts it
3. aapt package -> target/generated-sources/r/**/R.java (app + every library package) and target/res.apk
4. writes com/android/tools/test_config.properties for Robolectric (android_resource_apk etc.)"""
import glob, os, re, shutil, subprocess, sys, zipfile
pkg = sys.argv[1]; T = 'target'
fw = os.environ.get('ANDROID_FRAMEWORK_RES') or (sys.argv[2] if len(sys.argv) > 2 else '/usr/share/android-framework-res/framework-res.apk')
os.makedirs(f'{T}/classes/META-INF', exist_ok=True); os.makedirs(f'{T}/generated-sources/r', exist_ok=True)
res_dirs, pkgs = [], set()
for aar in sorted(glob.glob(f'{T}/aars/*.aar')):
    name = os.path.basename(aar)[:-4]; d = f'{T}/aar/{name}'
    with zipfile.ZipFile(aar) as z:
        z.extractall(d, [n for n in z.namelist() if n.startswith(('res/', 'libs/')) or n in ('classes.jar', 'AndroidManifest.xml')])
    for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
        if not os.path.exists(jar): continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('/') or n == 'module-info.class' or n.startswith('META-INF/versions/'): continue
                # several AARs ship META-INF/<same name>.kotlin_module: keep each under a unique name
                out = f'{T}/classes/META-INF/{name}-{n[9:]}' if n.startswith('META-INF/') and n.endswith('.kotlin_module') else f'{T}/classes/{n}'
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'wb') as f: f.write(z.read(n))
    if os.path.isdir(f'{d}/res'):
        res_dirs.append(f'{d}/res')
        for sub in glob.glob(f'{d}/res/*'):
            # aapt1 knows no navigation type; framework-res.apk (API 29) lacks what -v30 and newer folders use
            v = re.search(r'-v(\d+)', os.path.basename(sub))
            if os.path.basename(sub).startswith('navigation') or (v and int(v.group(1)) > 29): shutil.rmtree(sub)
        m = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read())
        if m: pkgs.add(m.group(1))
        # --- aapt2 -> aapt1 syntax ---
        files = glob.glob(f'{d}/res/**/*.xml', recursive=True)
        macros = {}
        for f in files:
            if '/values' not in f:                                                               # aapt2 allows @id/x before @+id/x
                s = open(f, encoding='utf-8').read(); s0 = s
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'\s(android|app):(lStar|navGraph)="[^"]*"', '', s)                    # API 31 attr; navigation graphs
                if s != s0: open(f, 'w', encoding='utf-8').write(s)
                continue
            s = open(f, encoding='utf-8').read(); s0 = s
            s = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)  # API 31: keeps R's field name
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)            # <id> tag
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            for mn, mv in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s): macros[mn] = mv.strip()
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)                          # <macro>
            def dedupe(m):                                                                      # duplicate attrs in a styleable
                seen = set(); out = []
                for line in re.findall(r'<attr\b[^>]*?(?:/>|>.*?</attr>)|[^<]+|<[^>]+>', m.group(0), re.S):
                    a = re.match(r'<attr\b[^>]*name="([^"]+)"', line)
                    if a and a.group(1) in seen: continue
                    if a: seen.add(a.group(1))
                    out.append(line)
                return ''.join(out)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>',                               # aapt1: no fraction in <dimen>
                       lambda m: f'<item name="{m.group(1)}" type="dimen" format="float">{float(m.group(2)) / 100}</item>', s)
            s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)          # android: attr re-declared with format
            s = re.sub(r'<attr (name="android:[^"]+") format="[^"]*"', r'<attr \1', s)
            s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
            if s != s0: open(f, 'w', encoding='utf-8').write(s)
        if macros:
            for _ in range(5): macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
            for f in files:
                s = open(f, encoding='utf-8').read()
                if '@macro/' in s: open(f, 'w', encoding='utf-8').write(re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
       '-S', 'src/main/res'] + [x for d in res_dirs for x in ('-S', d)] + ['-I', fw, '-J', f'{T}/generated-sources/r',
       '--extra-packages', ':'.join(sorted(pkgs - {pkg})), '-F', f'{T}/res.apk']
subprocess.run(cmd, check=True)
os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w').write(
    f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
    f'android_resource_apk={os.path.abspath(T + "/res.apk")}\nandroid_custom_package={pkg}\n')

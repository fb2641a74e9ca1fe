#!/usr/bin/env python3
"""Flatten Android (AAR) dependency graphs the way Gradle does (highest version wins,
strict ranges [x] -> x, type from the target POM's <packaging>) and write
android-deps/pom.xml: a parent POM whose <dependencies> list the whole closure with
exclusions *:*, so Maven never sees the conflicting ranges / mis-typed (jar-for-aar) POM deps.
Input: android-deps.txt, lines 'group:artifact:version[:scope]' (scope compile|test).
Run again only when android-deps.txt changes; the output is committed (a lock file)."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
HERE = os.path.dirname(os.path.abspath(__file__)); ROOT = os.path.dirname(HERE)
REPO = os.environ.get('M2_REPO', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (-1, 0, x) for x in re.split(r'[.\-]', v)]
def pom_path(g, a, v): return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')
def fetch(coords):
    """download the POMs of coords (set of (g,a,v)) with one mvn call"""
    need = sorted(c for c in coords if not os.path.exists(pom_path(*c)))
    if not need: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in need)
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', d + '/pom.xml', 'dependency:resolve', f'-Dmaven.repo.local={REPO}'], capture_output=True, text=True)
    if r.returncode: sys.exit('POM download failed:\n' + r.stdout[-3000:])
def t(e, name):
    x = e.find(NS + name); return x.text.strip() if x is not None and x.text else None
poms = {}
def load(g, a, v):
    """-> dict(packaging, deps=[(g,a,v,type,scope,optional)]) with parent/properties/depMgmt applied"""
    if (g, a, v) in poms: return poms[(g, a, v)]
    fetch({(g, a, v)})
    root = ET.parse(pom_path(g, a, v)).getroot()
    props, mgmt = {'project.version': v, 'project.groupId': g, 'version': v}, {}
    par = root.find(NS + 'parent')
    if par is not None:
        pp = load(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
        props.update(pp['props']); mgmt.update(pp['mgmt']); props['project.parent.version'] = t(par, 'version')
        props['project.version'] = v; props['version'] = v
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    def sub(s):
        for _ in range(5):
            if s and '${' in s: s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    def deps_of(el):
        out = []
        for d in el.findall(f'{NS}dependency') if el is not None else []:
            out.append((sub(t(d, 'groupId')), sub(t(d, 'artifactId')), sub(t(d, 'version')), t(d, 'type') or 'jar',
                        t(d, 'scope') or 'compile', (t(d, 'optional') or 'false') == 'true'))
        return out
    for d in deps_of(root.find(f'{NS}dependencyManagement/{NS}dependencies')):
        if d[4] == 'import': 
            mgmt.update(load(d[0], d[1], d[2])['mgmt'])
        else: mgmt[(d[0], d[1])] = d[2]
    deps = []
    for (dg, da, dv, dt, ds, do) in deps_of(root.find(NS + 'dependencies')):
        deps.append((dg, da, dv or mgmt.get((dg, da)), dt, ds, do))
    poms[(g, a, v)] = r = {'packaging': t(root, 'packaging') or 'jar', 'deps': deps, 'props': props, 'mgmt': mgmt}
    return r
def clean(v):  # [1.7.5] -> 1.7.5 ; [1.0,2.0) -> 1.0 (Gradle would take the highest in range; lower bound is good enough here)
    return v.strip('[]()').split(',')[0] if v else v
best, scope, force, drop, pin = {}, {}, {}, set(), {}
todo = []
for line in open(os.path.join(ROOT, 'android-deps.txt')):
    line = line.split('#')[0].strip()
    if not line: continue
    if line.startswith('!'): drop.add(tuple(line[1:].split(':')[:2])); continue   # !group:artifact  -> leave out
    p = line.split(':'); g, a, v = p[:3]; s = p[3] if len(p) > 3 else 'compile'
    if a == '*': force[g] = v; continue
    if v.startswith('='): pin[(g, a)] = v[1:]; continue   # group:artifact:=version -> this version wherever it is named            # group:*:version -> align the whole group (like Gradle's constraints/BOMs)
    best[(g, a)] = max(best.get((g, a), v), v, key=vkey); scope[(g, a)] = s; todo.append((g, a))
done = {}
while todo:
    fetch({(g, a, best[(g, a)]) for g, a in todo})   # one mvn call per BFS level
    nxt = []
    for g, a in todo:
        v = best[(g, a)]
        if done.get((g, a)) == v: continue
        done[(g, a)] = v
        for dg, da, dv, dt, ds, do in load(g, a, v)['deps']:
            if ds in ('test', 'provided', 'system') or do or not dv or (dg, da) in drop: continue
            k = (dg, da); dv = pin.get(k, force.get(dg, clean(dv)))
            s = 'test' if scope[(g, a)] == 'test' and scope.get(k, 'test') == 'test' else 'compile'
            if k in scope and scope[k] == 'compile': s = 'compile'
            scope[k] = s
            if k not in best or vkey(dv) > vkey(best[k]):
                best[k] = dv; nxt.append(k)
            elif done.get(k) != best[k]: nxt.append(k)
    todo = sorted(set(nxt))
rows = []
for (g, a), v in sorted(best.items()):
    pk = load(g, a, v)['packaging']
    if pk == 'pom': continue
    typ = 'aar' if pk == 'aar' else 'jar'
    sc = '' if scope[(g, a)] == 'compile' else '<scope>test</scope>'
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{typ}</type>{sc}'
                '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
open(os.path.join(ROOT, 'android-deps', 'pom.xml'), 'w').write(f'''<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/lock-android-deps.py from android-deps.txt - do not edit. {len(rows)} artifacts. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>de.elmenex</groupId><artifactId>android-deps</artifactId><version>1</version><packaging>pom</packaging>
  <dependencies>
{chr(10).join(rows)}
  </dependencies>
</project>
''')
print(len(rows), 'artifacts,', sum('<type>aar' in r for r in rows), 'aar')

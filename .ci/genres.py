#!/usr/bin/env python3
"""Run from anywhere: python3 .ci/genres.py
Writes src/main/res/values/public.xml (pins every resource that the project defines and an
R.java of the project names, to that number) and values/ids.xml (declares the pinned ids)."""
import os, re, sys, glob, subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
def parse_r():
    """(type, name) -> id for every project R.java (styleable skipped)."""
    res = {}
    for f in glob.glob(ROOT + '/src/main/java/**/R.java', recursive=True):
        t = None
        for line in open(f, encoding='utf-8'):
            m = re.search(r'class (\w+)', line)
            if m and m.group(1) != 'R': t = m.group(1)
            m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
            if m and t and t != 'styleable':
                res[(t, m.group(1))] = int(m.group(2), 0)
    return res

RES = ROOT + '/src/main/res'
res = parse_r()
defined = set()
ids = set()
for d in sorted(os.listdir(RES)):
    dtype = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(RES, d))):
        p = os.path.join(RES, d, f)
        if dtype == 'values':
            if f in ('public.xml', 'ids.xml'): continue
            x = open(p, encoding='utf-8').read()
            x = re.sub(r'<!--.*?-->', '', x, flags=re.S)
            for m in re.finditer(r'<(string-array|integer-array|array|string|color|dimen|style|bool|integer|plurals|attr|declare-styleable|item|drawable)\b([^>]*)>', x):
                tag, attrs = m.group(1), m.group(2)
                nm = re.search(r'\bname="([^"]+)"', attrs)
                if not nm: continue
                name = nm.group(1).replace('.', '_')
                if tag == 'item':
                    tm = re.search(r'\btype="([^"]+)"', attrs)
                    if not tm: continue
                    t = tm.group(1)
                elif tag in ('string-array', 'integer-array'): t = 'array'
                elif tag == 'declare-styleable': continue
                else: t = tag
                if ':' in name: continue
                defined.add((t, name))
        else:
            defined.add((dtype, f.split('.')[0]))
            if f.endswith('.xml'):
                x = open(p, encoding='utf-8').read()
                for m in re.finditer(r'@\+?id/(\w+)', x): ids.add(m.group(1))
code = subprocess.run("grep -rhoE '\\bid\\.\\w+' --include=*.java src/main/java stubs | grep -v '^$' | sort -u",
                      shell=True, cwd=ROOT, capture_output=True, text=True).stdout.split()
ids |= {c[3:] for c in code}
ids = {i for i in ids if ('id', i) in res}
for i in ids: defined.add(('id', i))
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated from the R.java files: each resource the project defines keeps its number. -->', '<resources>']
for (t, n) in sorted(defined):
    if (t, n) in res and t != 'attr':  # aapt 1 wants attr as the first type: attrs stay unpinned
        pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, res[(t, n)]))
pub.append('</resources>')
idx = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>'] + ['    <item type="id" name="%s"/>' % i for i in sorted(ids)] + ['</resources>']
for name, lines in (('public.xml', pub), ('ids.xml', idx)):
    tmp = os.path.join(RES, 'values', '.%s.%d' % (name, os.getpid()))
    open(tmp, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    os.replace(tmp, os.path.join(RES, 'values', name))
print('pinned %d, ids %d' % (len(pub) - 4, len(ids)))

#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: each resource the app defines that a committed
R.java names is pinned to that R.java's number (not attrs and anims: aapt needs attr to be the first type, where the
committed numbers put anim; code reads those from the generated R). Run from the project's top
after adding resources."""
import glob, os, re

committed = {}
for path in glob.glob('src/main/java/mini/**/R.java', recursive=True):
    kind = None
    for line in open(path):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = 'id' if m.group(1) == 'Id' else m.group(1)
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and kind:
            committed[(kind, m.group(1))] = int(m.group(2))

defined, ids, original = set(), set(), {}
for path in glob.glob('src/main/res/*/*'):
    folder, name = path.split('/')[-2:]
    kind = folder.split('-')[0]
    if kind == 'values':
        if name in ('public.xml', 'ids.xml'):
            continue
        text = open(path).read()
        for tag, res in re.findall(r'<(string|color|dimen|style|bool|integer|plurals|array|string-array|integer-array|attr|declare-styleable)\s+name="([^"]+)"', text):
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
            defined.add((tag, res.replace('.', '_')))
            original[(tag, res.replace('.', '_'))] = res
        for t, res in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
            defined.add((t, res))
    else:
        defined.add((kind, name.split('.')[0]))
        if name.endswith('.xml'):
            ids.update(re.findall(r'@\+id/(\w+)', open(path).read()))
defined.update(('id', i) for i in ids)

pinned = sorted((k, n, v) for (k, n), v in committed.items() if (k, n) in defined and k not in ('styleable', 'attr') and (v >> 16) & 0xff != 1)
with open('src/main/res/values/public.xml', 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- The numbers of the committed R classes, for the resources the app defines. -->\n<resources>\n')
    for k, n, v in pinned:
        f.write(f'    <public type="{k}" name="{original.get((k, n), n)}" id="0x{v:08x}" />\n')
    f.write('</resources>\n')
pinned_ids = [n for k, n, v in pinned if k == 'id']
if pinned_ids:
    with open('src/main/res/values/ids.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in pinned_ids:
            f.write(f'    <item type="id" name="{n}" />\n')
        f.write('</resources>\n')
print(len(pinned), 'pinned')

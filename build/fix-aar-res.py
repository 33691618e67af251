#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place into what Debian's aapt (aapt1, Android 10's framework)
reads: <id> and <macro> tags (aapt2 only) become id items and inlined values, percent
dimensions become fraction items, duplicate attributes
in one styleable go, references to framework attributes newer than the framework are dropped, and so are folders
for API levels past 29.
Usage: fix-aar-res.py FRAMEWORK_ATTRS_FILE RES_DIR..."""
import os
import re
import shutil
import sys

known = set(open(sys.argv[1]).read().split())
ANDROID_ATTR = re.compile(r'(?:name="android:|\?android:attr/|android:)([A-Za-z_]+)')


def unknown(text):
    return any(a not in known for a in re.findall(r'name="android:([A-Za-z_]+)"', text))


for res in sys.argv[2:]:
    macros = {}
    files = []
    for dp, _, fn in os.walk(res):
        for f in fn:
            if f.endswith('.xml'):
                files.append(os.path.join(dp, f))
    for dp in os.listdir(res):
        v = re.search(r'-v(\d+)$', dp)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(res, dp))
    files = [p for p in files if os.path.exists(p)]
    for p in files:
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for p in files:
        text = open(p, encoding='utf-8').read()
        orig = text
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), text)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            def styleable(m):
                seen = set()
                out = []
                for line in m.group(0).split('\n'):
                    n = re.search(r'<attr [^>]*?name="([^"]+)"', line)
                    if n and n.group(1).startswith('android:'):
                        line = re.sub(r' format="[^"]*"', '', line)
                    if n and (n.group(1) in seen or (n.group(1).startswith('android:') and n.group(1)[8:] not in known)):
                        continue
                    if n:
                        seen.add(n.group(1))
                    out.append(line)
                return '\n'.join(out)
            text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, text, flags=re.S)
            text = re.sub(r'<item name="android:([A-Za-z_]+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in known else '', text)
            text = re.sub(r'<item name="android:([A-Za-z_]+)"[^>]*/>',
                          lambda m: m.group(0) if m.group(1) in known else '', text)
        else:
            text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s(android:([A-Za-z_]+))="[^"]*"',
                          lambda m: m.group(0) if m.group(2) in known else '', text)
        text = re.sub(r'\?android:attr/([A-Za-z_]+)', lambda m: m.group(0) if m.group(1) in known else '@null', text)
        if text != orig:
            open(p, 'w', encoding='utf-8').write(text)

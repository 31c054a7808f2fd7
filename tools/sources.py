#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): the sources that are compiled.

Every file under src/main/java is compiled except those named in outside-build.txt (one path a line, relative to
src/main/java; text after '#' is a comment). They are linked into target/src-main, which kotlinc and javac read.
"""
import os, shutil, sys

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(ROOT, 'target', 'src-main')
listed = set()
for line in open(os.path.join(ROOT, 'outside-build.txt'), encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        listed.add(line)
shutil.rmtree(OUT, ignore_errors=True)
os.makedirs(OUT)
for d, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel not in listed and f.endswith(('.java', '.kt')):
            os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(d, f), os.path.join(OUT, rel))

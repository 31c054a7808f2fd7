#!/usr/bin/env python3
"""Refills outside-build.txt from the compilers' errors: every file under src/main/java is put in the build, then each
file that kotlinc or javac rejects goes back on the list, until the rest compiles. Comments in the list are kept.

Run from the project's root:  python3 tools/update-list.py [--keep]
--keep starts from the current list instead of an empty one (quicker when only a few files were mended).
Each round's rejected files and their errors go to target/rejected.txt: the first rounds show the real errors, the later
ones mostly files that named a file rejected before.
"""
import os, re, shutil, subprocess, sys

ROOT = os.getcwd()
SRC = os.path.join(ROOT, 'src', 'main', 'java')
LIST = os.path.join(ROOT, 'outside-build.txt')
CLASSES = os.path.join(ROOT, 'target', 'classes')
ERR = re.compile(r'^\[ERROR\] (?:file://)?(/[^:\[]+\.(?:kt|java))[:\[]')


def read_list():
    entries = {}
    for line in open(LIST, encoding='utf-8'):
        path, _, comment = line.rstrip('\n').partition('#')
        if path.strip():
            entries[path.strip()] = comment.strip()
    return entries


def write_list(entries):
    with open(LIST, 'w', encoding='utf-8') as f:
        for path in sorted(entries):
            f.write(path + ('  # ' + entries[path] if entries[path] else '') + '\n')


def base_classes():
    """Builds the libraries' classes and R alone, so that each round starts from them and no stale class of an
    earlier round hides a gap."""
    shutil.rmtree(CLASSES, ignore_errors=True)
    subprocess.run(['mvn', '-B', '-o', '-q', 'process-sources'], check=True)
    return {os.path.join(d, f) for d, _, fs in os.walk(CLASSES) for f in fs}


LOG = []


def compile_errors(base):
    for d, _, fs in os.walk(CLASSES):
        for f in fs:
            if os.path.join(d, f) not in base:
                os.remove(os.path.join(d, f))
    subprocess.run([sys.executable, 'tools/sources.py', ROOT], check=True)
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile', '-Dexec.skip', '-Dmdep.skip'],
                       capture_output=True, text=True)
    bad, other = set(), []
    for line in r.stdout.splitlines():
        m = ERR.match(line)
        if not m:
            continue
        path = os.path.realpath(m.group(1))
        if path.startswith(SRC + os.sep):
            bad.add(os.path.relpath(path, SRC))
            LOG.append(line)
        else:
            other.append(line)
    if r.returncode and not bad:
        sys.exit('the build fails outside src/main/java:\n' + '\n'.join(other or r.stdout.splitlines()[-40:]))
    return bad


def main():
    entries = read_list()
    if '--keep' not in sys.argv:
        entries = {p: c for p, c in entries.items() if c}
    write_list(entries)
    base = base_classes()
    rounds = 0
    while True:
        write_list(entries)
        bad = compile_errors(base)
        print(len(bad), 'files rejected', flush=True)
        with open(os.path.join(ROOT, 'target', 'rejected.txt'), 'a' if rounds else 'w', encoding='utf-8') as log:
            log.write(f'# round {rounds}: {len(bad)} files rejected\n' + '\n'.join(LOG) + '\n')
        LOG.clear()
        rounds += 1
        if not bad:
            break
        for p in bad:
            entries.setdefault(p, '')
    total = sum(len([f for f in fs if f.endswith(('.kt', '.java'))]) for _, _, fs in os.walk(SRC))
    print(total - len(entries), 'of', total, 'files in the build')


if __name__ == '__main__':
    main()

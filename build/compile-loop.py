#!/usr/bin/env python3
"""Finds which first-commit sources compile: starts from every source under src/main/java and
stubs/java except those in EXCLUDE, compiles Kotlin then Java, drops each file with an error, and
repeats until all that is left compiles. Writes WORK/excluded.txt (the new not-in-build list),
WORK/kotlin.log and WORK/javac.log (the last compiler output).

usage: compile-loop.py EXCLUDE WORK [--once]
  --once: one Kotlin and one javac pass, no dropping (to see the errors of the files as they are)
Needs two class path files, made once after a build (bash build/test.sh -DskipTests):
  /tmp/cp.txt    the app's compile class path: in app/, mvn dependency:build-classpath
                 -Dmdep.outputFile=/tmp/cp.txt, cut before the first test jar (junit), with
                 android-libs/target/classes in place of the android-libs jar
  /tmp/kccp.txt  the class path of org.jetbrains.kotlin:kotlin-compiler-embeddable (same version)
R is written to WORK/rgen by build/resources.sh."""
import subprocess, re, os, sys, shutil
TOP=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC=TOP+'/src/main/java'
STUBS=TOP+'/stubs/java'
excl_file, WORK = sys.argv[1], sys.argv[2]
once='--once' in sys.argv
os.makedirs(WORK, exist_ok=True)
CP=open('/tmp/cp.txt').read().strip()
KCCP=open('/tmp/kccp.txt').read().strip()
RGEN=WORK+'/rgen'
shutil.rmtree(RGEN, ignore_errors=True); os.makedirs(RGEN)
subprocess.run(['bash', TOP+'/build/resources.sh', RGEN, WORK+'/res'], check=True)
allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
stubs=sorted(os.path.join(d,f) for d,_,fs in os.walk(STUBS) for f in fs if f.endswith(('.java','.kt'))) if os.path.isdir(STUBS) else []
excl=set(l.strip() for l in open(excl_file) if l.strip())
rfiles=[os.path.join(d,f) for d,_,fs in os.walk(RGEN) for f in fs if f.endswith('.java')]
def bad_of(out, ext):
    bad=set()
    for m in re.finditer(r'^((?:/|src/|stubs/)[^:\n]+\.'+ext+r'):\d+(:\d+)?: error', out, re.M):
        p=os.path.join(TOP, m.group(1)) if not m.group(1).startswith('/') else m.group(1)
        if p.startswith(SRC+'/'): bad.add(os.path.relpath(p,SRC))
        elif p.startswith(STUBS): bad.add(p)
    # "supertypes of the following classes cannot be resolved": the Java or Kotlin file of each class
    for m in re.finditer(r'^    class ([\w.$]+), unresolved supertypes', out, re.M):
        pkg, _, name = m.group(1).split('$')[0].rpartition('.')
        for f in allf:
            if os.path.splitext(os.path.basename(f))[0] == name and 'package '+pkg in open(os.path.join(SRC,f), errors='replace').read():
                bad.add(f)
    return bad
it=0
while True:
    it+=1
    allf=sorted(os.path.relpath(os.path.join(d,f),SRC) for d,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
    stubs=sorted(os.path.join(d,f) for d,_,fs in os.walk(STUBS) for f in fs if f.endswith(('.java','.kt'))) if os.path.isdir(STUBS) else []
    files=[os.path.join(SRC,f) for f in allf if f not in excl]+stubs
    jv=[f for f in files if f.endswith('.java')]
    kout=WORK+'/kout'; jout=WORK+'/jout'
    shutil.rmtree(kout,ignore_errors=True); os.makedirs(kout)
    r=subprocess.run(['java','-Xmx3g','-cp',KCCP,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-Xplugin='+os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/1.9.24/kotlin-parcelize-compiler-1.9.24.jar'),'-nowarn','-jvm-target','17','-cp',CP,'-d',kout]+files+rfiles,capture_output=True,text=True,cwd=TOP)
    out=r.stdout+r.stderr
    open(WORK+'/kotlin.log','w').write(out)
    bad=bad_of(out,'kt')
    print('iter',it,'kotlin rc',r.returncode,'files with errors',len(bad),flush=True)
    if r.returncode!=0 and not once:
        if not bad or any(b.startswith('/') for b in bad):
            print('stub or unplaced Kotlin errors: see', WORK+'/kotlin.log'); sys.exit(1)
        excl|=bad; continue
    with open(WORK+'/jfiles','w') as fh: fh.write('\n'.join(jv+rfiles))
    shutil.rmtree(jout,ignore_errors=True); os.makedirs(jout)
    r=subprocess.run(['javac','-J-Xmx3g','-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','-encoding','UTF-8','--release','17','-cp',CP+':'+kout,'-d',jout,'@'+WORK+'/jfiles'],capture_output=True,text=True,cwd=TOP)
    out=r.stdout+r.stderr
    open(WORK+'/javac.log','w').write(out)
    bad=bad_of(out,'java')
    print('iter',it,'javac rc',r.returncode,'files with errors',len(bad),flush=True)
    if once: break
    if r.returncode!=0:
        if not bad or any(b.startswith('/') for b in bad):
            print('stub or unplaced Java errors: see', WORK+'/javac.log'); sys.exit(1)
        excl|=bad; continue
    break
open(WORK+'/excluded.txt','w').write('\n'.join(sorted(excl))+'\n')
print('in build',len([f for f in allf if f not in excl]),'left out',len(excl))

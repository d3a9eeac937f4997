#!/usr/bin/env bash
# Developer build into a private dir: check.sh <name> [maven args, e.g. -Dtest=SomeTest]
# With no maven args it compiles main and test code; with args it also runs the tests.
n=${1:?name}; shift
goal=test-compile; [ $# -gt 0 ] && goal=test
cd "$(dirname "$0")/.." && mvn -o -B -Dbuild.dir=/tmp/build-$n $goal "$@" > /tmp/build-$n.log 2>&1
rc=$?
grep -E "^\[ERROR\]|Tests run:|FAIL" /tmp/build-$n.log | grep -v "^\[ERROR\] *$" | grep -v "To see the full\|Re-run Maven\|For more information\|^\[ERROR\] -> \|Help 1" | head -${MAXLINES:-200}
echo "exit $rc (full log: /tmp/build-$n.log)"

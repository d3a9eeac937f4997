#!/usr/bin/perl
# Rewrites the libraries' copied res files into the syntax that aapt v1 reads (see prepare.sh).
use strict; use warnings; use File::Find;
my $root = shift; my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ && $File::Find::dir =~ m{/res/} }, $root);
sub slurp { local $/; open my $f, '<', $_[0] or die; <$f> }
for my $f (grep { m{/values[^/]*/} } @files) {
  my $s = slurp($f);
  while ($s =~ s{<macro name="([^"]+)">([^<]*)</macro>\s*}{}) { $macro{$1} = $2 }
  open my $o, '>', $f or die; print $o $s;
}
my $first = 1;
for my $f (@files) {
  my $s = slurp($f); my $v = $f =~ m{/values[^/]*/};
  $s =~ s{\@macro/([\w.]+)}{$macro{$1} // die "macro $1"}ge;
  if ($v) {
    $s =~ s{<id\s+name="([^"]+)"\s*(/>|>\s*</id>)}{<item type="id" name="$1"/>}g;
    $s =~ s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g;
    $s =~ s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
    $s =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    if ($s =~ s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar"/>}g && $first) {
      $s =~ s{</resources>}{<attr name="android_lStar" format="float"/></resources>}; $first = 0;
    }
  } else {
    $s =~ s{="\@id/}{="\@+id/}g;
    $s =~ s{\s+android:lStar="[^"]*"}{}g;
  }
  open my $o, '>', $f or die; print $o $s;
}

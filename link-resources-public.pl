#!/usr/bin/env perl
# Prints public.xml: each resource that the res folder defines, with the id that R.java gives it.
# Usage: link-resources-public.pl R.java res
use strict; use warnings;
my ($rjava, $res) = @ARGV;
my (%id, $type);
open my $r, '<', $rjava or die "$rjava: $!";
while (<$r>) {
    $type = $1 if /static final class (\w+)/;
    $id{$type}{$1} = $2 if /public static int (\w+) = (\d+);/;
}
my %defined;
for my $dir (glob "$res/*") {
    next unless -d $dir;
    (my $t = $dir) =~ s{.*/}{};
    $t =~ s/-.*//;
    for my $f (glob "$dir/*") {
        open my $h, '<', $f or die; local $/; my $text = <$h>; close $h;
        if ($t eq 'values') {
            while ($text =~ m{<(string|color|style|string-array|integer-array|array|item|dimen|bool|integer|plurals)\b([^>]*)>}g) {
                my ($tag, $attrs) = ($1, $2);
                my ($name) = $attrs =~ /\bname="([^"]+)"/ or next;
                my $ty = $tag =~ /array/ ? 'array' : $tag eq 'item' ? ($attrs =~ /\btype="(\w+)"/)[0] : $tag;
                next unless $ty && $name !~ /^android:/;
                $name =~ s/\./_/g;
                $defined{$ty}{$name} = 1 if $f !~ m{/public\.xml$};
            }
        } else {
            (my $n = $f) =~ s{.*/}{};
            $n =~ s/\..*//;
            $defined{$t}{$n} = 1;
        }
        $defined{id}{$1} = 1 while $text =~ m{"\@\+id/(\w+)"}g;
    }
}
print qq{<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by link-resources.sh from R.java: the ids that R.java gives. -->\n<resources>\n};
# An id that only a layout defines with @+id must be declared here too, or aapt calls it undefined.
printf qq{    <item type="id" name="%s"/>\n}, $_ for grep { $defined{id}{$_} } sort keys %{ $id{id} };
for my $t (sort keys %id) {
    for my $n (sort keys %{ $id{$t} }) {
        next unless $defined{$t}{$n};
        my $name = $n;
        $name =~ s/_/./g if $t eq 'style';
        printf qq{    <public type="%s" name="%s" id="0x%08x"/>\n}, $t, $name, $id{$t}{$n};
    }
}
print "</resources>\n";

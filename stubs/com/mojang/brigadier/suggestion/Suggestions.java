// Stand-in for Brigadier's Suggestions: the completions offered at one place of a command line (none are read here).
package com.mojang.brigadier.suggestion;

public class Suggestions {}

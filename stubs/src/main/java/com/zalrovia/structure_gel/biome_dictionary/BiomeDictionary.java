// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.biome_dictionary;

public class BiomeDictionary
{
}

/*
 * Pairs int arrays with named positions: each styleableN array lists int values in ascending
 * order, and each styleableNIndexK field equals K, so styleableN[styleableNIndexK] yields element
 * K of that array. An index is meaningful only against the array sharing its prefix, because the
 * same value often sits at different positions in different arrays. The index fields are
 * compile-time constants that Java copies into every class using them, while each array is one
 * shared object read at run time. Inserting or removing an element shifts every later position, so
 * the index fields after it must be renumbered too.
 */
package app.resources.ids;

/**
 * Attribute arrays; each index field holds the position of an attribute
 * within the array that shares its prefix.
 */
public final class StyleableIds {

    /**
     * Eight values, each named by Index0 through Index7; styleable1[styleable1Index3] yields
     * 2130969022, the fourth element. Being final fixes only the array reference, so a write to
     * any element is seen by every reader of this one shared array.
     */
    public static final int[] styleable1 = {16842964, 16843919, 16844096, 2130969022, 2130969046, 2130969297, 2130969298, 2130969694};
    public static final int styleable1Index0 = 0;
    public static final int styleable1Index1 = 1;
    public static final int styleable1Index2 = 2;
    public static final int styleable1Index3 = 3;
    public static final int styleable1Index4 = 4;
    public static final int styleable1Index5 = 5;
    public static final int styleable1Index6 = 6;
    /**
     * Highest named position; 7 is styleable1.length minus one, so every element of this array has
     * a name.
     */
    public static final int styleable1Index7 = 7;

    /**
     * Two values, both named; styleable2[styleable2Index1] is 2130969293, the last element.
     */
    public static final int[] styleable2 = {2130969292, 2130969293};
    public static final int styleable2Index0 = 0;
    public static final int styleable2Index1 = 1;

    /**
     * Seven values with Index0 through Index6 covering all of them; styleable3Index6 selects
     * 2130969872, the final element.
     */
    public static final int[] styleable3 = {2130968650, 2130968662, 2130968664, 2130969133, 2130969363, 2130969426, 2130969872};
    public static final int styleable3Index0 = 0;
    public static final int styleable3Index1 = 1;
    public static final int styleable3Index2 = 2;
    public static final int styleable3Index3 = 3;
    public static final int styleable3Index4 = 4;
    public static final int styleable3Index5 = 5;
    public static final int styleable3Index6 = 6;

    /**
     * Nine values, but only positions 1 through 8 are named below; element 0, 16843065, has no
     * index field in this class.
     */
    public static final int[] styleable4 = {16843065, 2130969123, 2130969155, 2130969376, 2130969621, 2130969623, 2130969840, 2130969843, 2130969845};
    /**
     * Named positions start at 1 because no position-0 field exists; the array itself is still
     * zero-based, and styleable4[styleable4Index1] is 2130969123, the second element.
     */
    public static final int styleable4Index1 = 1;
    public static final int styleable4Index2 = 2;
    public static final int styleable4Index3 = 3;
    public static final int styleable4Index4 = 4;
    public static final int styleable4Index5 = 5;
    public static final int styleable4Index6 = 6;
    public static final int styleable4Index7 = 7;
    public static final int styleable4Index8 = 8;

    /**
     * Eighteen values, with named positions 0 through 16 only; styleable5[styleable5Index16] is
     * 2130969593, the same value that styleable28 holds at position 0, so one value needs a
     * different index per array.
     */
    public static final int[] styleable5 = {16843039, 16843840, 2130968660, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678, 2130968679, 2130969112, 2130969438, 2130969440, 2130969441, 2130969444, 2130969593, 2130969596};
    public static final int styleable5Index0 = 0;
    public static final int styleable5Index1 = 1;
    public static final int styleable5Index2 = 2;
    public static final int styleable5Index3 = 3;
    public static final int styleable5Index4 = 4;
    public static final int styleable5Index5 = 5;
    public static final int styleable5Index6 = 6;
    public static final int styleable5Index7 = 7;
    public static final int styleable5Index8 = 8;
    public static final int styleable5Index9 = 9;
    public static final int styleable5Index10 = 10;
    public static final int styleable5Index11 = 11;
    public static final int styleable5Index12 = 12;
    public static final int styleable5Index13 = 13;
    public static final int styleable5Index14 = 14;
    public static final int styleable5Index15 = 15;
    /**
     * Last named position: the final element, 2130969596 at position 17, has no field, so
     * styleable5.length is 18 while the highest named index is 16.
     */
    public static final int styleable5Index16 = 16;

    /**
     * Thirteen values, of which only position 3 is named; styleable6[styleable6Index3] yields
     * 2130968737, and the other twelve elements have no field here.
     */
    public static final int[] styleable6 = {16843071, 16843072, 2130968736, 2130968737, 2130968738, 2130968742, 2130968743, 2130968746, 2130968922, 2130968923, 2130968925, 2130968926, 2130968928};
    public static final int styleable6Index3 = 3;

    /**
     * Forty-two values; named positions cover 0 through 41 except 38, so styleable7Index41 selects
     * 2130969787, the last element.
     */
    public static final int[] styleable7 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968802, 2130968803, 2130968806, 2130968807, 2130968809, 2130968810, 2130968811, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968824, 2130968825, 2130968826, 2130968828, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130969034, 2130969124, 2130969136, 2130969140, 2130969506, 2130969593, 2130969596, 2130969628, 2130969777, 2130969787};
    public static final int styleable7Index0 = 0;
    public static final int styleable7Index1 = 1;
    public static final int styleable7Index2 = 2;
    public static final int styleable7Index3 = 3;
    public static final int styleable7Index4 = 4;
    public static final int styleable7Index5 = 5;
    public static final int styleable7Index6 = 6;
    public static final int styleable7Index7 = 7;
    public static final int styleable7Index8 = 8;
    public static final int styleable7Index9 = 9;
    public static final int styleable7Index10 = 10;
    public static final int styleable7Index11 = 11;
    public static final int styleable7Index12 = 12;
    public static final int styleable7Index13 = 13;
    public static final int styleable7Index14 = 14;
    public static final int styleable7Index15 = 15;
    public static final int styleable7Index16 = 16;
    public static final int styleable7Index17 = 17;
    public static final int styleable7Index18 = 18;
    public static final int styleable7Index19 = 19;
    public static final int styleable7Index20 = 20;
    public static final int styleable7Index21 = 21;
    public static final int styleable7Index22 = 22;
    public static final int styleable7Index23 = 23;
    public static final int styleable7Index24 = 24;
    public static final int styleable7Index25 = 25;
    public static final int styleable7Index26 = 26;
    public static final int styleable7Index27 = 27;
    public static final int styleable7Index28 = 28;
    public static final int styleable7Index29 = 29;
    public static final int styleable7Index30 = 30;
    public static final int styleable7Index31 = 31;
    public static final int styleable7Index32 = 32;
    public static final int styleable7Index33 = 33;
    public static final int styleable7Index34 = 34;
    public static final int styleable7Index35 = 35;
    public static final int styleable7Index36 = 36;
    public static final int styleable7Index37 = 37;
    /**
     * The sequence jumps from 37 to 39: position 38 holds 2130969596 and has no field, while
     * styleable7Index37 names 2130969593 just before it.
     */
    public static final int styleable7Index39 = 39;
    public static final int styleable7Index40 = 40;
    public static final int styleable7Index41 = 41;

    /**
     * Seven values; 2130969589 sits at position 4 here but at position 1 in styleable22, and
     * 2130969649 at position 6 here but position 2 there, so styleable8 indices must not be reused
     * on styleable22.
     */
    public static final int[] styleable8 = {2130968801, 2130968820, 2130968821, 2130968822, 2130969589, 2130969648, 2130969649};
    public static final int styleable8Index0 = 0;
    public static final int styleable8Index1 = 1;
    public static final int styleable8Index2 = 2;
    public static final int styleable8Index3 = 3;
    public static final int styleable8Index4 = 4;
    public static final int styleable8Index5 = 5;
    public static final int styleable8Index6 = 6;

    /**
     * Three values, all named; styleable9Index2 selects 2130969159, the last element.
     */
    public static final int[] styleable9 = {2130969156, 2130969158, 2130969159};
    public static final int styleable9Index0 = 0;
    public static final int styleable9Index1 = 1;
    public static final int styleable9Index2 = 2;

    /**
     * Two values, both named; styleable10[styleable10Index1] is 2130968856.
     */
    public static final int[] styleable10 = {2130968853, 2130968856};
    public static final int styleable10Index0 = 0;
    public static final int styleable10Index1 = 1;

    /**
     * Three values; 2130969355 is element 1 here, yet it is the only element of styleable32, where
     * styleable32Index0 reaches it.
     */
    public static final int[] styleable11 = {2130968854, 2130969355, 2130969590};
    public static final int styleable11Index0 = 0;
    public static final int styleable11Index1 = 1;
    public static final int styleable11Index2 = 2;

    /**
     * Twenty values, every one named by Index0 through Index19; styleable12Index19 selects
     * 2130969827, and any index of 20 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable12 = {2130968868, 2130968869, 2130968929, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969057, 2130969106, 2130969367, 2130969570, 2130969572, 2130969695, 2130969813, 2130969815, 2130969816, 2130969827};
    public static final int styleable12Index0 = 0;
    public static final int styleable12Index1 = 1;
    public static final int styleable12Index2 = 2;
    public static final int styleable12Index3 = 3;
    public static final int styleable12Index4 = 4;
    public static final int styleable12Index5 = 5;
    public static final int styleable12Index6 = 6;
    public static final int styleable12Index7 = 7;
    public static final int styleable12Index8 = 8;
    public static final int styleable12Index9 = 9;
    public static final int styleable12Index10 = 10;
    public static final int styleable12Index11 = 11;
    public static final int styleable12Index12 = 12;
    public static final int styleable12Index13 = 13;
    public static final int styleable12Index14 = 14;
    public static final int styleable12Index15 = 15;
    public static final int styleable12Index16 = 16;
    public static final int styleable12Index17 = 17;
    public static final int styleable12Index18 = 18;
    public static final int styleable12Index19 = 19;

    public static final int[] styleable13 = {2130969222, 2130969223};
    public static final int styleable13Index0 = 0;
    public static final int styleable13Index1 = 1;

    /**
     * Two values whose first, 2130968669, is also the sole element of styleable16; both arrays
     * reach it with Index0.
     */
    public static final int[] styleable14 = {2130968669, 2130968670};
    public static final int styleable14Index0 = 0;
    public static final int styleable14Index1 = 1;

    /**
     * Seventeen values; named positions are 0 through 12, then 15 and 16, so elements 13 and 14
     * (2130969593 and 2130969596) have no field here.
     */
    public static final int[] styleable15 = {16842766, 2130968660, 2130968661, 2130968686, 2130969022, 2130969034, 2130969063, 2130969064, 2130969124, 2130969134, 2130969365, 2130969479, 2130969506, 2130969593, 2130969596, 2130969628, 2130969868};
    public static final int styleable15Index0 = 0;
    public static final int styleable15Index1 = 1;
    public static final int styleable15Index2 = 2;
    public static final int styleable15Index3 = 3;
    public static final int styleable15Index4 = 4;
    public static final int styleable15Index5 = 5;
    public static final int styleable15Index6 = 6;
    public static final int styleable15Index7 = 7;
    public static final int styleable15Index8 = 8;
    public static final int styleable15Index9 = 9;
    public static final int styleable15Index10 = 10;
    public static final int styleable15Index11 = 11;
    public static final int styleable15Index12 = 12;
    /**
     * The index jumps from 12 to 15; styleable15[styleable15Index15] is 2130969628 and Index16
     * selects the last element, 2130969868.
     */
    public static final int styleable15Index15 = 15;
    public static final int styleable15Index16 = 16;

    /**
     * A single value, so 0 is the only valid position; styleable16.length is 1 and any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable16 = {2130968669};
    public static final int styleable16Index0 = 0;

    public static final int[] styleable17 = {2130969194, 2130969301};
    public static final int styleable17Index0 = 0;
    public static final int styleable17Index1 = 1;

    /**
     * Three values, all named; styleable18[styleable18Index2] is 2130969107, the last element.
     */
    public static final int[] styleable18 = {16843017, 16843264, 2130969107};
    public static final int styleable18Index0 = 0;
    public static final int styleable18Index1 = 1;
    public static final int styleable18Index2 = 2;

    public static final int[] styleable19 = {2130969153, 2130969157};
    public static final int styleable19Index0 = 0;
    public static final int styleable19Index1 = 1;

    /**
     * One value, 16843296, reached only by styleable20Index0.
     */
    public static final int[] styleable20 = {16843296};
    public static final int styleable20Index0 = 0;

    /**
     * Twenty-one values; named positions are 0 through 16, then 19 and 20, leaving elements 17 and
     * 18 (2130969593 and 2130969596) without a field.
     */
    public static final int[] styleable21 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968938, 2130969022, 2130969135, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142, 2130969506, 2130969593, 2130969596, 2130969696, 2130969697};
    /**
     * Element 0 is 16842964, which is also element 0 of styleable1; positions 1 to 4 hold 16843191
     * through 16843194, which styleable24 keeps at positions 0 to 3.
     */
    public static final int styleable21Index0 = 0;
    public static final int styleable21Index1 = 1;
    public static final int styleable21Index2 = 2;
    public static final int styleable21Index3 = 3;
    public static final int styleable21Index4 = 4;
    public static final int styleable21Index5 = 5;
    public static final int styleable21Index6 = 6;
    public static final int styleable21Index7 = 7;
    public static final int styleable21Index8 = 8;
    public static final int styleable21Index9 = 9;
    public static final int styleable21Index10 = 10;
    public static final int styleable21Index11 = 11;
    public static final int styleable21Index12 = 12;
    public static final int styleable21Index13 = 13;
    public static final int styleable21Index14 = 14;
    public static final int styleable21Index15 = 15;
    public static final int styleable21Index16 = 16;
    /**
     * Jumps from 16 to 19; styleable21[styleable21Index19] is 2130969696 and Index20 selects
     * 2130969697, the last element.
     */
    public static final int styleable21Index19 = 19;
    public static final int styleable21Index20 = 20;

    /**
     * Three values; styleable22Index1 selects 2130969589 and Index2 selects 2130969649, which
     * styleable8 keeps at positions 4 and 6.
     */
    public static final int[] styleable22 = {2130968800, 2130969589, 2130969649};
    public static final int styleable22Index0 = 0;
    public static final int styleable22Index1 = 1;
    public static final int styleable22Index2 = 2;

    /**
     * Ten values with named positions 1 to 4 and 6 to 9; element 0 (16843277) and element 5
     * (2130969424) have no field.
     */
    public static final int[] styleable23 = {16843277, 2130968969, 2130968970, 2130968971, 2130968972, 2130969424, 2130969489, 2130969898, 2130969899, 2130969900};
    public static final int styleable23Index1 = 1;
    public static final int styleable23Index2 = 2;
    public static final int styleable23Index3 = 3;
    public static final int styleable23Index4 = 4;
    /**
     * Jumps from 4 to 6; styleable23[styleable23Index6] is 2130969489, the element after the
     * unnamed 2130969424.
     */
    public static final int styleable23Index6 = 6;
    public static final int styleable23Index7 = 7;
    public static final int styleable23Index8 = 8;
    public static final int styleable23Index9 = 9;

    /**
     * Ten values, all named; the first four equal positions 1 to 4 of styleable21, so
     * styleable24Index0 selects 16843191 while styleable21Index0 would select 16842964 there.
     */
    public static final int[] styleable24 = {16843191, 16843192, 16843193, 16843194, 2130969178, 2130969187, 2130969188, 2130969195, 2130969196, 2130969200};
    public static final int styleable24Index0 = 0;
    public static final int styleable24Index1 = 1;
    public static final int styleable24Index2 = 2;
    public static final int styleable24Index3 = 3;
    public static final int styleable24Index4 = 4;
    public static final int styleable24Index5 = 5;
    public static final int styleable24Index6 = 6;
    public static final int styleable24Index7 = 7;
    public static final int styleable24Index8 = 8;
    public static final int styleable24Index9 = 9;

    /**
     * Twelve values; named positions are 0 through 6, then 10 and 11, so elements 7, 8 and 9
     * (2130969593, 2130969596, 2130969690) have no field.
     */
    public static final int[] styleable25 = {16843237, 2130968739, 2130968802, 2130968804, 2130968805, 2130968806, 2130969506, 2130969593, 2130969596, 2130969690, 2130969696, 2130969697};
    public static final int styleable25Index0 = 0;
    public static final int styleable25Index1 = 1;
    public static final int styleable25Index2 = 2;
    public static final int styleable25Index3 = 3;
    public static final int styleable25Index4 = 4;
    public static final int styleable25Index5 = 5;
    public static final int styleable25Index6 = 6;
    /**
     * Jumps from 6 to 10; styleable25[styleable25Index10] is 2130969696, and Index11 selects the
     * last element, 2130969697.
     */
    public static final int styleable25Index10 = 10;
    public static final int styleable25Index11 = 11;

    /**
     * Same two values, in the same order, as styleable27, yet the two fields hold separate array
     * objects: == between them is false while Arrays.equals is true, and writing one element
     * leaves the other array unchanged.
     */
    public static final int[] styleable26 = {2130968723, 2130969869};
    public static final int styleable26Index0 = 0;
    public static final int styleable26Index1 = 1;

    /**
     * Its index fields hold the same numbers as those of styleable26, so either pair of fields
     * reaches the same value in either array.
     */
    public static final int[] styleable27 = {2130968723, 2130969869};
    public static final int styleable27Index0 = 0;
    public static final int styleable27Index1 = 1;

    /**
     * Holds only 2130969593 and 2130969596, which styleable5, styleable7, styleable15,
     * styleable21, styleable25 and styleable39 also contain at higher positions; here they sit at
     * 0 and 1.
     */
    public static final int[] styleable28 = {2130969593, 2130969596};
    public static final int styleable28Index0 = 0;
    public static final int styleable28Index1 = 1;

    /**
     * Three values; positions 1 and 2 match styleable30, but position 0 differs (16843958 here,
     * 16842804 there), so only Index1 and Index2 select equal values in both arrays.
     */
    public static final int[] styleable29 = {16843958, 16844159, 2130969300};
    public static final int styleable29Index0 = 0;
    public static final int styleable29Index1 = 1;
    public static final int styleable29Index2 = 2;

    public static final int[] styleable30 = {16842804, 16844159, 2130969300};
    public static final int styleable30Index0 = 0;
    public static final int styleable30Index1 = 1;
    public static final int styleable30Index2 = 2;

    public static final int[] styleable31 = {2130969419, 2130969701, 2130969814};
    public static final int styleable31Index0 = 0;
    public static final int styleable31Index1 = 1;
    public static final int styleable31Index2 = 2;

    /**
     * One value, 2130969355, which styleable11 keeps at position 1; here styleable32Index0 is its
     * only valid index.
     */
    public static final int[] styleable32 = {2130969355};
    public static final int styleable32Index0 = 0;

    /**
     * One value; styleable33.length is 1, so styleable33Index0 is the only index that does not
     * throw.
     */
    public static final int[] styleable33 = {2130968676};
    public static final int styleable33Index0 = 0;

    /**
     * Ten values, all named; indices count elements, not values, so after Index4 (2130968937)
     * Index5 selects 2130968939, the value 2130968938 not being in this array.
     */
    public static final int[] styleable34 = {2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943};
    public static final int styleable34Index0 = 0;
    public static final int styleable34Index1 = 1;
    public static final int styleable34Index2 = 2;
    public static final int styleable34Index3 = 3;
    public static final int styleable34Index4 = 4;
    public static final int styleable34Index5 = 5;
    public static final int styleable34Index6 = 6;
    public static final int styleable34Index7 = 7;
    public static final int styleable34Index8 = 8;
    public static final int styleable34Index9 = 9;

    /**
     * Eight values, all named; styleable35[styleable35Index0] is 16843039, which is element 0 of
     * styleable5 too, and Index7 selects 2130969361.
     */
    public static final int[] styleable35 = {16843039, 2130968614, 2130968631, 2130968657, 2130968660, 2130968661, 2130969022, 2130969361};
    public static final int styleable35Index0 = 0;
    public static final int styleable35Index1 = 1;
    public static final int styleable35Index2 = 2;
    public static final int styleable35Index3 = 3;
    public static final int styleable35Index4 = 4;
    public static final int styleable35Index5 = 5;
    public static final int styleable35Index6 = 6;
    public static final int styleable35Index7 = 7;

    /**
     * Twenty-six values, all named; the values rise by one except between positions 22 and 23
     * (2130969735, 2130969737), yet the index fields stay consecutive, so Index25 selects
     * 2130969739.
     */
    public static final int[] styleable36 = {2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733, 2130969734, 2130969735, 2130969737, 2130969738, 2130969739};
    public static final int styleable36Index0 = 0;
    public static final int styleable36Index1 = 1;
    public static final int styleable36Index2 = 2;
    public static final int styleable36Index3 = 3;
    public static final int styleable36Index4 = 4;
    public static final int styleable36Index5 = 5;
    public static final int styleable36Index6 = 6;
    public static final int styleable36Index7 = 7;
    public static final int styleable36Index8 = 8;
    public static final int styleable36Index9 = 9;
    public static final int styleable36Index10 = 10;
    public static final int styleable36Index11 = 11;
    public static final int styleable36Index12 = 12;
    public static final int styleable36Index13 = 13;
    public static final int styleable36Index14 = 14;
    public static final int styleable36Index15 = 15;
    public static final int styleable36Index16 = 16;
    public static final int styleable36Index17 = 17;
    public static final int styleable36Index18 = 18;
    public static final int styleable36Index19 = 19;
    public static final int styleable36Index20 = 20;
    public static final int styleable36Index21 = 21;
    public static final int styleable36Index22 = 22;
    public static final int styleable36Index23 = 23;
    public static final int styleable36Index24 = 24;
    public static final int styleable36Index25 = 25;

    /**
     * Sixteen values; named positions are 0 through 10, 12 and 14, so elements 11, 13 and 15
     * (16844165, 2130969103, 2130969781) have no field.
     */
    public static final int[] styleable37 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969094, 2130969103, 2130969746, 2130969781};
    public static final int styleable37Index0 = 0;
    public static final int styleable37Index1 = 1;
    public static final int styleable37Index2 = 2;
    public static final int styleable37Index3 = 3;
    public static final int styleable37Index4 = 4;
    public static final int styleable37Index5 = 5;
    public static final int styleable37Index6 = 6;
    public static final int styleable37Index7 = 7;
    public static final int styleable37Index8 = 8;
    public static final int styleable37Index9 = 9;
    public static final int styleable37Index10 = 10;
    /**
     * Skips position 11; styleable37[styleable37Index12] is 2130969094.
     */
    public static final int styleable37Index12 = 12;
    /**
     * Skips 13 and stops at 14, which selects 2130969746; the last element, at position 15, is
     * unnamed.
     */
    public static final int styleable37Index14 = 14;

    /**
     * One value, 2130969779, reached by styleable38Index0.
     */
    public static final int[] styleable38 = {2130969779};
    public static final int styleable38Index0 = 0;

    /**
     * Sixty-five values, the largest array here; named positions run 0 through 54 and 57 through
     * 64, so styleable39Index64 selects the last element, 2130969707.
     */
    public static final int[] styleable39 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969047, 2130969119, 2130969120, 2130969121, 2130969122, 2130969127, 2130969128, 2130969129, 2130969130, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969461, 2130969462, 2130969463, 2130969475, 2130969476, 2130969477, 2130969593, 2130969596, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969705, 2130969706, 2130969707};
    /**
     * styleable39[styleable39Index0] is 16842766, which styleable15 also keeps at position 0.
     */
    public static final int styleable39Index0 = 0;
    public static final int styleable39Index1 = 1;
    public static final int styleable39Index2 = 2;
    public static final int styleable39Index3 = 3;
    public static final int styleable39Index4 = 4;
    public static final int styleable39Index5 = 5;
    public static final int styleable39Index6 = 6;
    public static final int styleable39Index7 = 7;
    public static final int styleable39Index8 = 8;
    public static final int styleable39Index9 = 9;
    public static final int styleable39Index10 = 10;
    public static final int styleable39Index11 = 11;
    public static final int styleable39Index12 = 12;
    public static final int styleable39Index13 = 13;
    public static final int styleable39Index14 = 14;
    public static final int styleable39Index15 = 15;
    public static final int styleable39Index16 = 16;
    public static final int styleable39Index17 = 17;
    public static final int styleable39Index18 = 18;
    public static final int styleable39Index19 = 19;
    public static final int styleable39Index20 = 20;
    public static final int styleable39Index21 = 21;
    public static final int styleable39Index22 = 22;
    public static final int styleable39Index23 = 23;
    public static final int styleable39Index24 = 24;
    public static final int styleable39Index25 = 25;
    public static final int styleable39Index26 = 26;
    public static final int styleable39Index27 = 27;
    public static final int styleable39Index28 = 28;
    public static final int styleable39Index29 = 29;
    public static final int styleable39Index30 = 30;
    public static final int styleable39Index31 = 31;
    public static final int styleable39Index32 = 32;
    public static final int styleable39Index33 = 33;
    public static final int styleable39Index34 = 34;
    public static final int styleable39Index35 = 35;
    public static final int styleable39Index36 = 36;
    public static final int styleable39Index37 = 37;
    public static final int styleable39Index38 = 38;
    public static final int styleable39Index39 = 39;
    public static final int styleable39Index40 = 40;
    public static final int styleable39Index41 = 41;
    public static final int styleable39Index42 = 42;
    public static final int styleable39Index43 = 43;
    public static final int styleable39Index44 = 44;
    public static final int styleable39Index45 = 45;
    public static final int styleable39Index46 = 46;
    public static final int styleable39Index47 = 47;
    public static final int styleable39Index48 = 48;
    public static final int styleable39Index49 = 49;
    public static final int styleable39Index50 = 50;
    public static final int styleable39Index51 = 51;
    public static final int styleable39Index52 = 52;
    public static final int styleable39Index53 = 53;
    public static final int styleable39Index54 = 54;
    /**
     * Jumps from 54 to 57: positions 55 and 56 hold 2130969593 and 2130969596 and have no field,
     * and styleable39Index57 selects 2130969682.
     */
    public static final int styleable39Index57 = 57;
    public static final int styleable39Index58 = 58;
    public static final int styleable39Index59 = 59;
    public static final int styleable39Index60 = 60;
    public static final int styleable39Index61 = 61;
    public static final int styleable39Index62 = 62;
    public static final int styleable39Index63 = 63;
    public static final int styleable39Index64 = 64;

    /**
     * Three values, all named; element 0, 16842804, is also element 0 of styleable7 and
     * styleable30, so Index0 happens to select the same value in all three arrays.
     */
    public static final int[] styleable40 = {16842804, 2130969032, 2130969033};
    public static final int styleable40Index0 = 0;
    public static final int styleable40Index1 = 1;
    public static final int styleable40Index2 = 2;
}

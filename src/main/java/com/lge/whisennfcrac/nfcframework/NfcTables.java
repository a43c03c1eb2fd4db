/*
 * Gathers in static fields the fixed data that NfcV block reads and value lookups use.
 * blockRegions pairs a start address with a count, and NfcBlockReader.readAllBlocks reads that
 * count plus one blocks from each pair; blockAddresses lists the addresses one by one. The static
 * initializer fills two 256-entry attenuation tables slot by slot and two signal-level tables from
 * literals. All four tables grow with their index. They are built once, when the class is first
 * used, and every caller shares the same arrays.
 */
package com.lge.whisennfcrac.nfcframework;

import android.nfc.tech.NfcV;

public class NfcTables {

    /**
     * Start address 256 with an extra count of 0, so readAllBlocks reads exactly one block here.
     */
    public static final int[] singleBlockRegion = new int[] {256, 0x0};
    /**
     * Start address 512 with an extra count of 13, so the reader reads 13 + 1 = 14 blocks,
     * addresses 512 through 525.
     */
    public static final int[] blockRegion = new int[] {512, 13};
    /**
     * Regions are read in this order, and a failure in any one makes readAllBlocks return null.
     * The reader narrows each count with & 0xff into a byte, so only its low eight bits reach
     * NfcCommands.readBlocks.
     */
    public static final int[][] blockRegions = new int[][] {
        singleBlockRegion,
        blockRegion
    };
    /**
     * Fourteen addresses in ascending order: 256, then 512 through 524.
     */
    public static final int[] blockAddresses = new int[] {
        256, 512, 513,
        514, 515, 516, 517, 518, 519, 520, 521, 522, 523, 524
    };
    /**
     * Fully qualified NfcV class name; NfcBlockReader uses it as the only entry of its tech list,
     * so that list matches tags offering NfcV.
     */
    public static final String nfcVClassName = NfcV.class.getName();
    /**
     * Has 256 slots, indexed 0 to 255. A Java byte above 127 is negative, so a raw byte must be
     * masked with & 0xff before it is used as an index, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attenuationTableA;
    /**
     * Same size and shape as attenuationTableA but with its own values, so the same index gives
     * slightly different results in the two tables.
     */
    public static final int[] attenuationTableB;
    /**
     * The only non-final field here. Because it is static, a change is seen by every user of the
     * class in the process. It starts false.
     */
    public static boolean enabled = false;
    /**
     * Assigned once in the static initializer, as a literal array of 256 values.
     */
    public static final int[] signalLevelTableA;
    /**
     * Assigned once in the static initializer, as a literal array running from -1000 up to 2249.
     */
    public static final int[] signalLevelTableB;

    static  {

        // Each final table must be assigned exactly once in this block before the class finishes
        // loading. new int[256] starts every slot at 0, and any slot not named below keeps that 0.
        attenuationTableA    = new int[256];
        // Indexes 0 through 14 all hold -300, a flat floor. Any index below 15 gives the same
        // value, so a reverse lookup of -300 cannot tell those indexes apart.
        attenuationTableA[0]  = -300;
        attenuationTableA[1]  = -300;
        attenuationTableA[2]  = -300;
        attenuationTableA[3]  = -300;
        attenuationTableA[4]  = -300;
        attenuationTableA[5]  = -300;
        attenuationTableA[6]  = -300;
        attenuationTableA[7]  = -300;
        attenuationTableA[8]  = -300;
        attenuationTableA[9]  = -300;
        attenuationTableA[10] = -300;
        attenuationTableA[11] = -300;
        attenuationTableA[12] = -300;
        attenuationTableA[13] = -300;
        attenuationTableA[14] = -300;
        // From index 15 the values climb in steps of 5 to 10, for example 15 -> -290, 20 -> -245
        // and 30 -> -170, and they never fall as the index grows.
        attenuationTableA[15] = -290;
        attenuationTableA[16] = -280;
        attenuationTableA[17] = -270;
        attenuationTableA[18] = -260;
        attenuationTableA[19] = -250;
        attenuationTableA[20] = -245;
        attenuationTableA[21] = -235;
        attenuationTableA[22] = -225;
        attenuationTableA[23] = -220;
        attenuationTableA[24] = -210;
        attenuationTableA[25] = -205;
        attenuationTableA[26] = -200;
        attenuationTableA[27] = -190;
        attenuationTableA[28] = -185;
        attenuationTableA[29] = -180;
        attenuationTableA[30] = -170;
        attenuationTableA[31] = -165;
        attenuationTableA[32] = -160;
        attenuationTableA[33] = -155;
        attenuationTableA[34] = -150;
        attenuationTableA[35] = -145;
        attenuationTableA[36] = -140;
        attenuationTableA[37] = -135;
        // The step from 37 to 38 is 10 (-135 to -125) after a run of 5s. Uneven steps like this
        // mean no simple formula reproduces the table, so edit single entries rather than
        // regenerating a range.
        attenuationTableA[38] = -125;
        attenuationTableA[39] = -120;
        attenuationTableA[40] = -115;
        attenuationTableA[41] = -110;
        attenuationTableA[42] = -105;
        attenuationTableA[43] = -100;
        attenuationTableA[44] = -95;
        // Some steps are as small as 2 or 3: 44 -> -95, 45 -> -92, 46 -> -90.
        attenuationTableA[45] = -92;
        attenuationTableA[46] = -90;
        attenuationTableA[47] = -85;
        attenuationTableA[48] = -80;
        attenuationTableA[49] = -75;
        attenuationTableA[50] = -70;
        attenuationTableA[51] = -65;
        attenuationTableA[52] = -60;
        attenuationTableA[53] = -55;
        attenuationTableA[54] = -52;
        attenuationTableA[55] = -50;
        attenuationTableA[56] = -45;
        attenuationTableA[57] = -40;
        attenuationTableA[58] = -35;
        attenuationTableA[59] = -30;
        attenuationTableA[60] = -27;
        attenuationTableA[61] = -25;
        attenuationTableA[62] = -20;
        attenuationTableA[63] = -15;
        attenuationTableA[64] = -10;
        attenuationTableA[65] = -7;
        attenuationTableA[66] = -5;
        // Index 67 is never assigned and keeps the default 0. That 0 sits between -5 at index 66
        // and 5 at index 68, so this table crosses zero at 67.
        attenuationTableA[68] = 5;
        attenuationTableA[69] = 7;
        attenuationTableA[70] = 10;
        attenuationTableA[71] = 15;
        attenuationTableA[72] = 20;
        attenuationTableA[73] = 22;
        attenuationTableA[74] = 25;
        attenuationTableA[75] = 30;
        attenuationTableA[76] = 32;
        attenuationTableA[77] = 35;
        attenuationTableA[78] = 40;
        attenuationTableA[79] = 45;
        attenuationTableA[80] = 47;
        attenuationTableA[81] = 50;
        attenuationTableA[82] = 55;
        attenuationTableA[83] = 57;
        attenuationTableA[84] = 60;
        attenuationTableA[85] = 65;
        attenuationTableA[86] = 67;
        attenuationTableA[87] = 70;
        attenuationTableA[88] = 75;
        attenuationTableA[89] = 80;
        attenuationTableA[90] = 82;
        attenuationTableA[91] = 85;
        attenuationTableA[92] = 90;
        attenuationTableA[93] = 92;
        attenuationTableA[94] = 95;
        // From about index 95 the steps repeat 2, 3, 5 (95 -> 100, 96 -> 102, 97 -> 105, 98 ->
        // 110), adding 10 every three indexes.
        attenuationTableA[95] = 100;
        attenuationTableA[96] = 102;
        attenuationTableA[97] = 105;
        attenuationTableA[98] = 110;
        attenuationTableA[99] = 112;
        // Worked example: index 100 gives 115 here, while attenuationTableB gives 110 for the same
        // index.
        attenuationTableA[100] =115;
        attenuationTableA[101] =120;
        attenuationTableA[102] =122;
        attenuationTableA[103] =125;
        attenuationTableA[104] =130;
        attenuationTableA[105] =132;
        attenuationTableA[106] =135;
        attenuationTableA[107] =140;
        attenuationTableA[108] =142;
        attenuationTableA[109] =145;
        attenuationTableA[110] =150;
        attenuationTableA[111] =152;
        attenuationTableA[112] =155;
        attenuationTableA[113] =160;
        attenuationTableA[114] =162;
        attenuationTableA[115] =165;
        attenuationTableA[116] =170;
        attenuationTableA[117] =172;
        attenuationTableA[118] =175;
        attenuationTableA[119] =180;
        attenuationTableA[120] =182;
        attenuationTableA[121] =185;
        attenuationTableA[122] =190;
        attenuationTableA[123] =192;
        attenuationTableA[124] =195;
        attenuationTableA[125] =200;
        attenuationTableA[126] =202;
        attenuationTableA[127] =205;
        attenuationTableA[128] =210;
        attenuationTableA[129] =212;
        attenuationTableA[130] =215;
        attenuationTableA[131] =220;
        attenuationTableA[132] =225;
        attenuationTableA[133] =227;
        attenuationTableA[134] =230;
        attenuationTableA[135] =235;
        attenuationTableA[136] =237;
        attenuationTableA[137] =240;
        attenuationTableA[138] =245;
        attenuationTableA[139] =247;
        attenuationTableA[140] =250;
        attenuationTableA[141] =255;
        attenuationTableA[142] =260;
        attenuationTableA[143] =262;
        attenuationTableA[144] =265;
        attenuationTableA[145] =270;
        attenuationTableA[146] =272;
        attenuationTableA[147] =275;
        attenuationTableA[148] =280;
        attenuationTableA[149] =285;
        attenuationTableA[150] =287;
        attenuationTableA[151] =290;
        attenuationTableA[152] =295;
        attenuationTableA[153] =300;
        attenuationTableA[154] =302;
        attenuationTableA[155] =305;
        attenuationTableA[156] =310;
        attenuationTableA[157] =315;
        attenuationTableA[158] =317;
        attenuationTableA[159] =320;
        attenuationTableA[160] =325;
        attenuationTableA[161] =330;
        attenuationTableA[162] =335;
        attenuationTableA[163] =337;
        attenuationTableA[164] =340;
        attenuationTableA[165] =345;
        attenuationTableA[166] =350;
        attenuationTableA[167] =355;
        attenuationTableA[168] =360;
        attenuationTableA[169] =362;
        attenuationTableA[170] =365;
        attenuationTableA[171] =370;
        attenuationTableA[172] =375;
        attenuationTableA[173] =380;
        attenuationTableA[174] =385;
        attenuationTableA[175] =390;
        attenuationTableA[176] =395;
        attenuationTableA[177] =397;
        attenuationTableA[178] =400;
        attenuationTableA[179] =405;
        attenuationTableA[180] =410;
        attenuationTableA[181] =415;
        attenuationTableA[182] =420;
        attenuationTableA[183] =425;
        attenuationTableA[184] =430;
        attenuationTableA[185] =435;
        attenuationTableA[186] =440;
        attenuationTableA[187] =445;
        attenuationTableA[188] =450;
        attenuationTableA[189] =455;
        attenuationTableA[190] =460;
        attenuationTableA[191] =465;
        attenuationTableA[192] =470;
        attenuationTableA[193] =475;
        attenuationTableA[194] =485;
        attenuationTableA[195] =490;
        attenuationTableA[196] =495;
        attenuationTableA[197] =500;
        attenuationTableA[198] =505;
        attenuationTableA[199] =510;
        attenuationTableA[200] =520;
        attenuationTableA[201] =525;
        attenuationTableA[202] =530;
        attenuationTableA[203] =535;
        attenuationTableA[204] =545;
        attenuationTableA[205] =550;
        attenuationTableA[206] =555;
        attenuationTableA[207] =565;
        attenuationTableA[208] =570;
        attenuationTableA[209] =575;
        attenuationTableA[210] =585;
        attenuationTableA[211] =590;
        attenuationTableA[212] =600;
        attenuationTableA[213] =605;
        attenuationTableA[214] =615;
        attenuationTableA[215] =625;
        attenuationTableA[216] =630;
        attenuationTableA[217] =640;
        attenuationTableA[218] =650;
        attenuationTableA[219] =660;
        // Steps widen toward the top. They are about 5 per index near 200, 10 to 15 past 220, and
        // 40 from 244 to 245 and again from 245 to 246.
        attenuationTableA[220] =670;
        attenuationTableA[221] =680;
        attenuationTableA[222] =685;
        attenuationTableA[223] =700;
        attenuationTableA[224] =710;
        attenuationTableA[225] =720;
        attenuationTableA[226] =730;
        attenuationTableA[227] =740;
        attenuationTableA[228] =755;
        attenuationTableA[229] =765;
        attenuationTableA[230] =780;
        attenuationTableA[231] =795;
        attenuationTableA[232] =810;
        attenuationTableA[233] =825;
        attenuationTableA[234] =840;
        attenuationTableA[235] =855;
        attenuationTableA[236] =875;
        attenuationTableA[237] =895;
        attenuationTableA[238] =910;
        attenuationTableA[239] =935;
        attenuationTableA[240] =950;
        attenuationTableA[241] =980;
        attenuationTableA[242] = 1000;
        attenuationTableA[243] = 1010;
        attenuationTableA[244] = 1040;
        attenuationTableA[245] = 1080;
        // The last rises are 1040 -> 1080 -> 1120, at indexes 244 to 246. From 246 to 255 every
        // slot holds 1120, a flat ceiling over the top ten index values.
        attenuationTableA[246] = 1120;
        attenuationTableA[247] = 1120;
        attenuationTableA[248] = 1120;
        attenuationTableA[249] = 1120;
        attenuationTableA[250] = 1120;
        attenuationTableA[251] = 1120;
        attenuationTableA[252] = 1120;
        attenuationTableA[253] = 1120;
        attenuationTableA[254] = 1120;
        attenuationTableA[255] = 1120;

        // Built the same way as table A, with its own values: 256 slots, a floor and a ceiling
        // plateau, and one slot left unassigned at 0.
        attenuationTableB    = new int[256];
        // Same floor as table A: indexes 0 through 14 hold -300.
        attenuationTableB[0]  = -300;
        attenuationTableB[1]  = -300;
        attenuationTableB[2]  = -300;
        attenuationTableB[3]  = -300;
        attenuationTableB[4]  = -300;
        attenuationTableB[5]  = -300;
        attenuationTableB[6]  = -300;
        attenuationTableB[7]  = -300;
        attenuationTableB[8]  = -300;
        attenuationTableB[9]  = -300;
        attenuationTableB[10] = -300;
        attenuationTableB[11] = -300;
        attenuationTableB[12] = -300;
        attenuationTableB[13] = -300;
        attenuationTableB[14] = -300;
        // B climbs with different steps from A. For example, index 16 gives -285 here against -280
        // in A, while index 20 gives -245 in both.
        attenuationTableB[15] = -290;
        attenuationTableB[16] = -285;
        attenuationTableB[17] = -275;
        attenuationTableB[18] = -265;
        attenuationTableB[19] = -255;
        attenuationTableB[20] = -245;
        attenuationTableB[21] = -240;
        attenuationTableB[22] = -230;
        attenuationTableB[23] = -225;
        attenuationTableB[24] = -215;
        attenuationTableB[25] = -210;
        attenuationTableB[26] = -200;
        attenuationTableB[27] = -195;
        attenuationTableB[28] = -190;
        attenuationTableB[29] = -185;
        attenuationTableB[30] = -175;
        attenuationTableB[31] = -170;
        attenuationTableB[32] = -165;
        attenuationTableB[33] = -160;
        attenuationTableB[34] = -155;
        attenuationTableB[35] = -145;
        attenuationTableB[36] = -140;
        attenuationTableB[37] = -135;
        attenuationTableB[38] = -130;
        attenuationTableB[39] = -125;
        attenuationTableB[40] = -120;
        attenuationTableB[41] = -115;
        attenuationTableB[42] = -110;
        attenuationTableB[43] = -105;
        attenuationTableB[44] = -100;
        attenuationTableB[45] = -95;
        attenuationTableB[46] = -90;
        attenuationTableB[47] = -85;
        // Unlike A, B often repeats a value at neighbouring indexes (47 and 48 both hold -85, 55
        // and 56 both hold -50). It never falls, but it does not rise strictly, so a reverse
        // lookup of -85 matches two indexes.
        attenuationTableB[48] = -85;
        attenuationTableB[49] = -80;
        attenuationTableB[50] = -75;
        attenuationTableB[51] = -70;
        attenuationTableB[52] = -65;
        attenuationTableB[53] = -60;
        attenuationTableB[54] = -55;
        attenuationTableB[55] = -50;
        attenuationTableB[56] = -50;
        attenuationTableB[57] = -45;
        attenuationTableB[58] = -40;
        attenuationTableB[59] = -35;
        attenuationTableB[60] = -30;
        attenuationTableB[61] = -30;
        attenuationTableB[62] = -25;
        attenuationTableB[63] = -20;
        attenuationTableB[64] = -15;
        attenuationTableB[65] = -10;
        attenuationTableB[66] = -10;
        attenuationTableB[67] = -5;
        // Index 68 is never assigned and keeps the default 0, between -5 at index 67 and 5 at
        // index 69. Indexes 69 and 70 both hold 5.
        attenuationTableB[69] = 5;
        attenuationTableB[70] = 5;
        attenuationTableB[71] = 10;
        attenuationTableB[72] = 15;
        attenuationTableB[73] = 20;
        attenuationTableB[74] = 20;
        attenuationTableB[75] = 25;
        attenuationTableB[76] = 30;
        attenuationTableB[77] = 35;
        attenuationTableB[78] = 35;
        attenuationTableB[79] = 40;
        attenuationTableB[80] = 45;
        attenuationTableB[81] = 45;
        attenuationTableB[82] = 50;
        attenuationTableB[83] = 55;
        attenuationTableB[84] = 55;
        attenuationTableB[85] = 60;
        attenuationTableB[86] = 65;
        attenuationTableB[87] = 70;
        attenuationTableB[88] = 70;
        attenuationTableB[89] = 75;
        attenuationTableB[90] = 80;
        attenuationTableB[91] = 80;
        attenuationTableB[92] = 85;
        attenuationTableB[93] = 90;
        attenuationTableB[94] = 90;
        attenuationTableB[95] = 95;
        attenuationTableB[96] = 100;
        attenuationTableB[97] = 100;
        attenuationTableB[98] = 105;
        attenuationTableB[99] = 110;
        // Worked example: index 100 gives 110, and index 99 also gives 110. In this range a
        // repeated pair appears about every third index (99/100, 102/103, 105/106).
        attenuationTableB[100] =110;
        attenuationTableB[101] =115;
        attenuationTableB[102] =120;
        attenuationTableB[103] =120;
        attenuationTableB[104] =125;
        attenuationTableB[105] =130;
        attenuationTableB[106] =130;
        attenuationTableB[107] =135;
        attenuationTableB[108] =140;
        attenuationTableB[109] =140;
        attenuationTableB[110] =145;
        attenuationTableB[111] =150;
        attenuationTableB[112] =150;
        attenuationTableB[113] =155;
        attenuationTableB[114] =160;
        attenuationTableB[115] =160;
        attenuationTableB[116] =165;
        attenuationTableB[117] =170;
        attenuationTableB[118] =170;
        attenuationTableB[119] =175;
        attenuationTableB[120] =180;
        attenuationTableB[121] =180;
        attenuationTableB[122] =185;
        attenuationTableB[123] =190;
        attenuationTableB[124] =190;
        attenuationTableB[125] =195;
        attenuationTableB[126] =200;
        attenuationTableB[127] =200;
        attenuationTableB[128] =205;
        attenuationTableB[129] =210;
        attenuationTableB[130] =210;
        attenuationTableB[131] =215;
        attenuationTableB[132] =220;
        attenuationTableB[133] =220;
        attenuationTableB[134] =225;
        attenuationTableB[135] =230;
        attenuationTableB[136] =235;
        attenuationTableB[137] =235;
        attenuationTableB[138] =240;
        attenuationTableB[139] =245;
        attenuationTableB[140] =245;
        attenuationTableB[141] =250;
        attenuationTableB[142] =255;
        attenuationTableB[143] =255;
        attenuationTableB[144] =260;
        attenuationTableB[145] =265;
        attenuationTableB[146] =270;
        attenuationTableB[147] =270;
        attenuationTableB[148] =275;
        attenuationTableB[149] =280;
        attenuationTableB[150] =285;
        attenuationTableB[151] =285;
        attenuationTableB[152] =290;
        attenuationTableB[153] =295;
        attenuationTableB[154] =300;
        attenuationTableB[155] =300;
        attenuationTableB[156] =305;
        attenuationTableB[157] =310;
        attenuationTableB[158] =315;
        attenuationTableB[159] =315;
        attenuationTableB[160] =320;
        attenuationTableB[161] =325;
        attenuationTableB[162] =330;
        attenuationTableB[163] =330;
        attenuationTableB[164] =335;
        attenuationTableB[165] =340;
        attenuationTableB[166] =345;
        attenuationTableB[167] =350;
        attenuationTableB[168] =355;
        attenuationTableB[169] =355;
        attenuationTableB[170] =360;
        attenuationTableB[171] =365;
        attenuationTableB[172] =370;
        attenuationTableB[173] =375;
        attenuationTableB[174] =380;
        attenuationTableB[175] =385;
        attenuationTableB[176] =385;
        attenuationTableB[177] =390;
        attenuationTableB[178] =395;
        attenuationTableB[179] =400;
        attenuationTableB[180] =405;
        attenuationTableB[181] =410;
        attenuationTableB[182] =415;
        attenuationTableB[183] =420;
        attenuationTableB[184] =425;
        attenuationTableB[185] =430;
        attenuationTableB[186] =435;
        attenuationTableB[187] =440;
        attenuationTableB[188] =445;
        attenuationTableB[189] =450;
        attenuationTableB[190] =455;
        attenuationTableB[191] =460;
        attenuationTableB[192] =465;
        attenuationTableB[193] =470;
        attenuationTableB[194] =475;
        attenuationTableB[195] =480;
        // From around index 195 the repeated pairs stop and the steps widen: 195 -> 480, 196 ->
        // 490, and later 20 to 25 per index (234 -> 830, 235 -> 850, 239 -> 925, 240 -> 950).
        attenuationTableB[196] =490;
        attenuationTableB[197] =495;
        attenuationTableB[198] =500;
        attenuationTableB[199] =505;
        attenuationTableB[200] =510;
        attenuationTableB[201] =515;
        attenuationTableB[202] =525;
        attenuationTableB[203] =530;
        attenuationTableB[204] =535;
        attenuationTableB[205] =545;
        attenuationTableB[206] =550;
        attenuationTableB[207] =555;
        attenuationTableB[208] =565;
        attenuationTableB[209] =570;
        attenuationTableB[210] =580;
        attenuationTableB[211] =585;
        attenuationTableB[212] =595;
        attenuationTableB[213] =600;
        attenuationTableB[214] =610;
        attenuationTableB[215] =615;
        attenuationTableB[216] =625;
        attenuationTableB[217] =635;
        attenuationTableB[218] =640;
        attenuationTableB[219] =650;
        attenuationTableB[220] =660;
        attenuationTableB[221] =670;
        attenuationTableB[222] =680;
        attenuationTableB[223] =690;
        attenuationTableB[224] =700;
        attenuationTableB[225] =710;
        attenuationTableB[226] =725;
        attenuationTableB[227] =735;
        attenuationTableB[228] =745;
        attenuationTableB[229] =760;
        attenuationTableB[230] =775;
        attenuationTableB[231] =785;
        attenuationTableB[232] =800;
        attenuationTableB[233] =815;
        attenuationTableB[234] =830;
        attenuationTableB[235] =850;
        attenuationTableB[236] =865;
        attenuationTableB[237] =885;
        attenuationTableB[238] =905;
        attenuationTableB[239] =925;
        attenuationTableB[240] =950;
        attenuationTableB[241] =970;
        attenuationTableB[242] =1000;
        attenuationTableB[243] =1020;
        attenuationTableB[244] =1030;
        // The biggest step is 1030 -> 1100, from index 244 to 245. From 245 to 255 all eleven
        // slots hold 1100, a ceiling that starts one index earlier and sits 20 lower than A's
        // ceiling of 1120.
        attenuationTableB[245] =1100;
        attenuationTableB[246] =1100;
        attenuationTableB[247] =1100;
        attenuationTableB[248] =1100;
        attenuationTableB[249] =1100;
        attenuationTableB[250] =1100;
        attenuationTableB[251] =1100;
        attenuationTableB[252] =1100;
        attenuationTableB[253] =1100;
        attenuationTableB[254] =1100;
        attenuationTableB[255] =1100;

        // Holds 256 literal values in index order, rising from -1000 at index 0 to 2200 at index
        // 255. The sign changes between index 65 (-1) and index 66 (3). Steps are steep at both
        // ends (-1000 to -626 from index 0 to 1, and 1771 to 2144 from index 253 to 254) and
        // narrow to 3 or 4 per index in the middle, e.g. 69 -> 14, 70 -> 18, 71 -> 21.
        signalLevelTableA = new int[] {
                -1000,
                -626,
                -548,
                -499,
                -463,
                -435,
                -410,
                -389,
                -371,
                -354,
                -339,
                -325,
                -312,
                -300,
                -289,
                -278,
                -268,
                -258,
                -249,
                -240,
                -232,
                -224,
                -216,
                -209,
                -201,
                -194,
                -187,
                -181,
                -174,
                -168,
                -162,
                -156,
                -150,
                -144,
                -138,
                -133,
                -128,
                -122,
                -117,
                -112,
                -107,
                -102,
                -97,
                -92,
                -88,
                -83,
                -78,
                -74,
                -69,
                -65,
                -61,
                -56,
                -52,
                -48,
                -44,
                -40,
                -36,
                -32,
                -28,
                -24,
                -20,
                -16,
                -12,
                -8,
                -4,
                -1,
                3,
                7,
                11,
                14,
                18,
                21,
                25,
                29,
                32,
                36,
                39,
                43,
                46,
                50,
                53,
                57,
                60,
                63,
                67,
                70,
                74,
                77,
                80,
                84,
                87,
                90,
                94,
                97,
                100,
                103,
                107,
                110,
                113,
                116,
                120,
                123,
                126,
                130,
                133,
                136,
                139,
                142,
                146,
                149,
                152,
                155,
                159,
                162,
                165,
                168,
                172,
                175,
                178,
                181,
                185,
                188,
                191,
                194,
                198,
                201,
                204,
                208,
                211,
                214,
                218,
                221,
                224,
                228,
                231,
                234,
                238,
                241,
                244,
                248,
                251,
                255,
                258,
                262,
                265,
                269,
                272,
                276,
                279,
                283,
                286,
                290,
                294,
                297,
                301,
                305,
                308,
                312,
                316,
                320,
                323,
                327,
                331,
                335,
                339,
                343,
                347,
                351,
                355,
                359,
                363,
                367,
                371,
                375,
                380,
                384,
                388,
                393,
                397,
                402,
                406,
                411,
                415,
                420,
                425,
                429,
                434,
                439,
                444,
                449,
                454,
                459,
                464,
                470,
                475,
                481,
                486,
                492,
                497,
                503,
                509,
                515,
                521,
                527,
                534,
                540,
                547,
                553,
                560,
                567,
                574,
                581,
                589,
                596,
                604,
                612,
                620,
                629,
                637,
                646,
                655,
                665,
                675,
                685,
                695,
                706,
                717,
                728,
                740,
                752,
                765,
                779,
                793,
                808,
                823,
                840,
                857,
                876,
                895,
                916,
                938,
                963,
                989,
                1017,
                1049,
                1084,
                1123,
                1168,
                1219,
                1280,
                1355,
                1449,
                1578,
                1771,
                2144,
                2200
        };
        // Laid out like signalLevelTableA but offset. It starts -1000, -652 and ends 1847, 2200,
        // 2249, and its sign changes between index 68 (-2) and index 69 (1). Worked example: the
        // value 100 sits at index 94 in table A but at index 97 here, so the two tables are not
        // interchangeable.
        signalLevelTableB = new int[] {
                -1000,
                -652,
                -573,
                -523,
                -487,
                -458,
                -433,
                -412,
                -393,
                -376,
                -360,
                -346,
                -333,
                -321,
                -309,
                -298,
                -288,
                -278,
                -269,
                -260,
                -251,
                -243,
                -235,
                -227,
                -220,
                -212,
                -205,
                -199,
                -192,
                -185,
                -179,
                -173,
                -167,
                -161,
                -155,
                -150,
                -144,
                -139,
                -133,
                -128,
                -123,
                -118,
                -113,
                -108,
                -103,
                -99,
                -94,
                -89,
                -85,
                -80,
                -76,
                -71,
                -67,
                -63,
                -58,
                -54,
                -50,
                -46,
                -42,
                -38,
                -34,
                -30,
                -26,
                -22,
                -18,
                -14,
                -10,
                -6,
                -2,
                1,
                5,
                9,
                12,
                16,
                20,
                23,
                27,
                31,
                34,
                38,
                41,
                45,
                48,
                52,
                55,
                59,
                62,
                66,
                69,
                73,
                76,
                80,
                83,
                86,
                90,
                93,
                97,
                100,
                103,
                107,
                110,
                113,
                117,
                120,
                123,
                127,
                130,
                133,
                137,
                140,
                143,
                147,
                150,
                154,
                157,
                160,
                164,
                167,
                170,
                174,
                177,
                180,
                184,
                187,
                191,
                194,
                197,
                201,
                204,
                208,
                211,
                214,
                218,
                221,
                225,
                228,
                232,
                235,
                239,
                242,
                246,
                249,
                253,
                257,
                260,
                264,
                267,
                271,
                275,
                278,
                282,
                286,
                290,
                293,
                297,
                301,
                305,
                309,
                313,
                317,
                320,
                324,
                328,
                332,
                336,
                341,
                345,
                349,
                353,
                357,
                361,
                366,
                370,
                374,
                379,
                383,
                388,
                392,
                397,
                402,
                406,
                411,
                416,
                421,
                425,
                430,
                435,
                441,
                446,
                451,
                456,
                461,
                467,
                472,
                478,
                484,
                489,
                495,
                501,
                507,
                513,
                519,
                526,
                532,
                539,
                546,
                552,
                559,
                566,
                574,
                581,
                589,
                596,
                604,
                612,
                621,
                629,
                638,
                647,
                656,
                666,
                676,
                686,
                696,
                707,
                718,
                730,
                742,
                754,
                767,
                781,
                795,
                810,
                825,
                842,
                859,
                877,
                896,
                917,
                939,
                962,
                988,
                1015,
                1046,
                1079,
                1116,
                1157,
                1204,
                1259,
                1324,
                1403,
                1503,
                1640,
                1847,
                2200,
                2249
        };
    }
}

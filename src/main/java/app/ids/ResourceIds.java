/*
 * Supplies static data only: int index constants and int arrays of resource attribute ids. Other
 * classes read them through this class name, since every member is static and the class is
 * abstract. Per the class comment, the constants are positions used with the arrays, so a lookup
 * takes the form IDS_x[ID_y], and an index is only correct against the array it belongs to. No
 * method runs here: the arrays are created once when the class is initialized, and the constants
 * are fixed at compile time. Many ids recur across arrays at different positions, so an index from
 * one array cannot be reused on another.
 */
package app.ids;

/**
 * Resource attribute id arrays and the index constants used with them.
 */
public abstract class ResourceIds
{
  /**
   * Like every int constant here, this is a compile-time constant. The compiler copies the value
   * 12 into each class that reads it, so changing it here has no effect on those classes until
   * they are recompiled as well. As an index, 12 needs an array of at least 13 elements; against
   * IDS_k, which has 9, it would throw ArrayIndexOutOfBoundsException.
   */
  public static final int ID_A0 = 12;
  
  public static final int ID_A1 = 35;
  
  /**
   * Index 0 is the first element and is valid for every non-empty array. Against IDS_d or IDS_z,
   * which are empty, even 0 throws ArrayIndexOutOfBoundsException. Several other constants also
   * hold 0, such as ID_B3, ID_G and ID_M1, and each names the first slot of whichever array it is
   * used with.
   */
  public static final int ID_A4 = 0;
  
  public static final int ID_A6 = 1;
  
  public static final int ID_A7 = 9;
  
  /**
   * An index of 61 needs at least 62 elements. Only IDS_E (127), IDS_T1 (124), IDS_W1 (123),
   * IDS_U1 (115), IDS_B2 (76) and IDS_q7 (74) are that long, so this value is in range for those
   * six arrays alone.
   */
  public static final int ID_A8 = 61;
  
  public static final int ID_B0 = 13;
  
  public static final int ID_B1 = 36;
  
  public static final int ID_B3 = 0;
  
  public static final int ID_B4 = 1;
  
  public static final int ID_B6 = 2;
  
  public static final int ID_B7 = 10;
  
  public static final int ID_B8 = 64;
  
  public static final int ID_C0 = 14;
  
  public static final int ID_C1 = 37;
  
  public static final int ID_C3 = 1;
  
  public static final int ID_C4 = 2;
  
  public static final int ID_C6 = 3;
  
  public static final int ID_C7 = 11;
  
  public static final int ID_C8 = 65;
  
  public static final int ID_D0 = 15;
  
  public static final int ID_D1 = 39;
  
  public static final int ID_D3 = 2;
  
  public static final int ID_D4 = 3;
  
  /**
   * ID_D5 through ID_M5 hold 0 through 9 in letter order, ten consecutive slots. Using the whole
   * run needs an array of at least 10 elements; IDS_k, at 9, would fail at ID_M5.
   */
  public static final int ID_D5 = 0;
  
  public static final int ID_D6 = 4;
  
  public static final int ID_D7 = 12;
  
  public static final int ID_D8 = 66;
  
  public static final int ID_E0 = 16;
  
  public static final int ID_E1 = 40;
  
  public static final int ID_E3 = 3;
  
  public static final int ID_E4 = 4;
  
  public static final int ID_E5 = 1;
  
  public static final int ID_E6 = 5;
  
  public static final int ID_E7 = 13;
  
  public static final int ID_E8 = 67;
  
  public static final int ID_F0 = 17;
  
  public static final int ID_F1 = 41;
  
  public static final int ID_F3 = 4;
  
  public static final int ID_F5 = 2;
  
  public static final int ID_F6 = 6;
  
  public static final int ID_F7 = 14;
  
  public static final int ID_F8 = 68;
  
  /**
   * ID_G through ID_Z take 0 through 19 in letter order, one value per letter with no gap. Reading
   * position 19 (ID_Z) requires at least 20 elements; IDS_H1 is exactly that long.
   */
  public static final int ID_G = 0;
  
  public static final int ID_G0 = 18;
  
  public static final int ID_G3 = 5;
  
  public static final int ID_G5 = 3;
  
  public static final int ID_G6 = 7;
  
  public static final int ID_G7 = 15;
  
  public static final int ID_G8 = 69;
  
  public static final int ID_H = 1;
  
  public static final int ID_H0 = 19;
  
  public static final int ID_H3 = 6;
  
  public static final int ID_H5 = 4;
  
  public static final int ID_H6 = 8;
  
  public static final int ID_H7 = 16;
  
  public static final int ID_H8 = 70;
  
  public static final int ID_I = 2;
  
  public static final int ID_I0 = 20;
  
  public static final int ID_I3 = 7;
  
  public static final int ID_I5 = 5;
  
  public static final int ID_I6 = 9;
  
  public static final int ID_I7 = 17;
  
  public static final int ID_I8 = 71;
  
  public static final int ID_J = 3;
  
  public static final int ID_J0 = 21;
  
  public static final int ID_J1 = 0;
  
  /**
   * ID_J2 and ID_J1 both hold 0 but are separate fields, and equal values do not make names
   * interchangeable, because each is read against its own array. For example, IDS_q2 and IDS_r2
   * agree at index 0 but differ at index 1.
   */
  public static final int ID_J2 = 0;
  
  public static final int ID_J3 = 8;
  
  public static final int ID_J5 = 6;
  
  public static final int ID_J6 = 10;
  
  public static final int ID_J7 = 18;
  
  public static final int ID_J8 = 72;
  
  public static final int ID_K = 4;
  
  public static final int ID_K0 = 23;
  
  public static final int ID_K1 = 1;
  
  public static final int ID_K2 = 1;
  
  public static final int ID_K3 = 9;
  
  public static final int ID_K5 = 7;
  
  public static final int ID_K6 = 11;
  
  public static final int ID_K7 = 19;
  
  /**
   * At 73 this is the largest index value in the class. IDS_q7 has exactly 74 entries, so 73 is
   * its last position, and an index of 74 would already be past its end.
   */
  public static final int ID_K8 = 73;
  
  public static final int ID_L = 5;
  
  public static final int ID_L2 = 2;
  
  public static final int ID_L5 = 8;
  
  public static final int ID_L6 = 12;
  
  public static final int ID_L7 = 20;
  
  public static final int ID_M = 6;
  
  public static final int ID_M1 = 0;
  
  public static final int ID_M2 = 3;
  
  public static final int ID_M3 = 0;
  
  public static final int ID_M5 = 9;
  
  public static final int ID_M6 = 13;
  
  public static final int ID_M7 = 21;
  
  /**
   * Most 8-suffixed constants lie between 35 and 73, but ID_M8, ID_N8 and ID_O8 hold 0, 1 and 2.
   * The suffix therefore says nothing about range; only the value decides which arrays an index
   * fits.
   */
  public static final int ID_M8 = 0;
  
  public static final int ID_N = 7;
  
  public static final int ID_N1 = 1;
  
  public static final int ID_N2 = 4;
  
  public static final int ID_N3 = 1;
  
  public static final int ID_N6 = 14;
  
  public static final int ID_N7 = 22;
  
  public static final int ID_N8 = 1;
  
  public static final int ID_O = 8;
  
  public static final int ID_O0 = 3;
  
  public static final int ID_O1 = 2;
  
  public static final int ID_O2 = 5;
  
  public static final int ID_O3 = 2;
  
  public static final int ID_O5 = 0;
  
  public static final int ID_O6 = 15;
  
  public static final int ID_O7 = 23;
  
  public static final int ID_O8 = 2;
  
  public static final int ID_P = 9;
  
  public static final int ID_P2 = 6;
  
  public static final int ID_P3 = 3;
  
  public static final int ID_P4 = 0;
  
  public static final int ID_P5 = 1;
  
  public static final int ID_P6 = 16;
  
  public static final int ID_P7 = 24;
  
  public static final int ID_Q = 10;
  
  public static final int ID_Q3 = 4;
  
  public static final int ID_Q4 = 1;
  
  public static final int ID_Q5 = 2;
  
  public static final int ID_Q6 = 17;
  
  public static final int ID_Q7 = 25;
  
  public static final int ID_R = 11;
  
  public static final int ID_R0 = 0;
  
  /**
   * ID_R0 to ID_Z0 count 0 to 8, and ID_R2 to ID_Z2 count the same 0 to 8 in the same letter
   * order, so each letter's pair has equal values. They remain distinct fields, so editing one
   * leaves the other unchanged.
   */
  public static final int ID_R2 = 0;
  
  public static final int ID_R3 = 5;
  
  public static final int ID_R4 = 2;
  
  public static final int ID_R5 = 3;
  
  public static final int ID_R6 = 18;
  
  public static final int ID_R7 = 26;
  
  public static final int ID_S = 12;
  
  public static final int ID_S0 = 1;
  
  public static final int ID_S2 = 1;
  
  public static final int ID_S3 = 6;
  
  public static final int ID_S4 = 3;
  
  public static final int ID_S5 = 4;
  
  public static final int ID_S6 = 19;
  
  public static final int ID_S7 = 27;
  
  public static final int ID_T = 13;
  
  public static final int ID_T0 = 2;
  
  public static final int ID_T2 = 2;
  
  public static final int ID_T3 = 7;
  
  public static final int ID_T4 = 4;
  
  public static final int ID_T5 = 5;
  
  public static final int ID_T6 = 20;
  
  public static final int ID_T7 = 28;
  
  public static final int ID_U = 14;
  
  public static final int ID_U0 = 3;
  
  public static final int ID_U2 = 3;
  
  public static final int ID_U3 = 11;
  
  public static final int ID_U5 = 6;
  
  public static final int ID_U6 = 21;
  
  public static final int ID_U7 = 29;
  
  public static final int ID_V = 15;
  
  public static final int ID_V0 = 4;
  
  public static final int ID_V2 = 4;
  
  public static final int ID_V3 = 12;
  
  public static final int ID_V4 = 0;
  
  public static final int ID_V5 = 9;
  
  public static final int ID_V6 = 22;
  
  public static final int ID_V7 = 30;
  
  public static final int ID_W = 16;
  
  public static final int ID_W0 = 5;
  
  public static final int ID_W2 = 5;
  
  public static final int ID_W4 = 1;
  
  public static final int ID_W5 = 10;
  
  public static final int ID_W6 = 23;
  
  public static final int ID_W7 = 31;
  
  public static final int ID_X = 17;
  
  public static final int ID_X0 = 6;
  
  public static final int ID_X2 = 6;
  
  public static final int ID_X3 = 0;
  
  public static final int ID_X4 = 2;
  
  public static final int ID_X6 = 24;
  
  public static final int ID_X7 = 32;
  
  public static final int ID_Y = 18;
  
  public static final int ID_Y0 = 7;
  
  public static final int ID_Y2 = 7;
  
  public static final int ID_Y3 = 1;
  
  public static final int ID_Y4 = 3;
  
  public static final int ID_Y5 = 2;
  
  public static final int ID_Y6 = 25;
  
  public static final int ID_Y7 = 33;
  
  public static final int ID_Z = 19;
  
  public static final int ID_Z0 = 8;
  
  public static final int ID_Z2 = 8;
  
  public static final int ID_Z3 = 2;
  
  public static final int ID_Z4 = 4;
  
  public static final int ID_Z5 = 3;
  
  public static final int ID_Z6 = 26;
  
  public static final int ID_Z7 = 34;
  
  public static final int ID_a0 = 20;
  
  public static final int ID_a1 = 9;
  
  public static final int ID_a3 = 9;
  
  public static final int ID_a4 = 3;
  
  public static final int ID_a5 = 5;
  
  public static final int ID_a6 = 4;
  
  /**
   * ID_a8 through ID_z8 run from 35 to 60 without a gap, and ID_A8 carries on at 61. The largest
   * of the run, ID_z8 = 60, needs an array of at least 61 elements.
   */
  public static final int ID_a8 = 35;
  
  public static final int ID_b0 = 21;
  
  public static final int ID_b1 = 10;
  
  public static final int ID_b3 = 10;
  
  public static final int ID_b4 = 4;
  
  public static final int ID_b5 = 6;
  
  public static final int ID_b6 = 5;
  
  public static final int ID_b7 = 0;
  
  public static final int ID_b8 = 36;
  
  public static final int ID_c0 = 22;
  
  public static final int ID_c1 = 11;
  
  public static final int ID_c3 = 11;
  
  public static final int ID_c4 = 6;
  
  public static final int ID_c5 = 7;
  
  public static final int ID_c6 = 6;
  
  public static final int ID_c7 = 1;
  
  public static final int ID_c8 = 37;
  
  public static final int ID_d0 = 23;
  
  public static final int ID_d1 = 12;
  
  public static final int ID_d3 = 12;
  
  public static final int ID_d4 = 7;
  
  public static final int ID_d5 = 8;
  
  public static final int ID_d7 = 2;
  
  public static final int ID_d8 = 38;
  
  public static final int ID_e0 = 24;
  
  public static final int ID_e1 = 13;
  
  public static final int ID_e2 = 0;
  
  public static final int ID_e3 = 13;
  
  public static final int ID_e4 = 8;
  
  public static final int ID_e5 = 9;
  
  public static final int ID_e7 = 3;
  
  public static final int ID_e8 = 39;
  
  public static final int ID_f0 = 25;
  
  public static final int ID_f1 = 14;
  
  public static final int ID_f2 = 1;
  
  public static final int ID_f3 = 14;
  
  public static final int ID_f4 = 9;
  
  public static final int ID_f5 = 10;
  
  public static final int ID_f7 = 4;
  
  public static final int ID_f8 = 40;
  
  public static final int ID_g0 = 26;
  
  public static final int ID_g1 = 15;
  
  public static final int ID_g3 = 15;
  
  public static final int ID_g4 = 10;
  
  public static final int ID_g5 = 11;
  
  public static final int ID_g6 = 0;
  
  public static final int ID_g7 = 5;
  
  public static final int ID_g8 = 41;
  
  public static final int ID_h1 = 16;
  
  public static final int ID_h3 = 16;
  
  public static final int ID_h5 = 12;
  
  public static final int ID_h6 = 1;
  
  public static final int ID_h7 = 6;
  
  public static final int ID_h8 = 42;
  
  public static final int ID_i1 = 17;
  
  public static final int ID_i2 = 0;
  
  public static final int ID_i3 = 19;
  
  public static final int ID_i5 = 13;
  
  public static final int ID_i6 = 2;
  
  public static final int ID_i7 = 7;
  
  public static final int ID_i8 = 43;
  
  public static final int ID_j1 = 18;
  
  public static final int ID_j3 = 20;
  
  public static final int ID_j5 = 14;
  
  public static final int ID_j6 = 3;
  
  public static final int ID_j7 = 8;
  
  public static final int ID_j8 = 44;
  
  public static final int ID_k0 = 0;
  
  public static final int ID_k1 = 19;
  
  public static final int ID_k3 = 21;
  
  public static final int ID_k4 = 0;
  
  public static final int ID_k5 = 15;
  
  public static final int ID_k6 = 4;
  
  public static final int ID_k7 = 9;
  
  public static final int ID_k8 = 45;
  
  /**
   * ID_l through ID_t hold 0 to 8, while ID_w, ID_x and ID_y restart at 0, 1 and 2. Because of the
   * restart, ID_w and ID_l both address the first element of whatever array each is used with.
   */
  public static final int ID_l = 0;
  
  public static final int ID_l0 = 1;
  
  public static final int ID_l1 = 20;
  
  public static final int ID_l4 = 1;
  
  public static final int ID_l6 = 5;
  
  public static final int ID_l7 = 10;
  
  public static final int ID_l8 = 46;
  
  public static final int ID_m = 1;
  
  public static final int ID_m0 = 2;
  
  public static final int ID_m1 = 21;
  
  public static final int ID_m3 = 0;
  
  public static final int ID_m6 = 6;
  
  public static final int ID_m7 = 12;
  
  public static final int ID_m8 = 47;
  
  public static final int ID_n = 2;
  
  public static final int ID_n1 = 22;
  
  public static final int ID_n2 = 0;
  
  public static final int ID_n3 = 1;
  
  public static final int ID_n4 = 0;
  
  public static final int ID_n6 = 7;
  
  public static final int ID_n7 = 14;
  
  public static final int ID_n8 = 48;
  
  public static final int ID_o = 3;
  
  /**
   * ID_o0 through ID_z0 run 0 to 11. The top value, 11, needs at least 12 elements, which IDS_s2,
   * IDS_y2, IDS_w5 and IDS_R8 have exactly.
   */
  public static final int ID_o0 = 0;
  
  public static final int ID_o1 = 23;
  
  public static final int ID_o2 = 1;
  
  public static final int ID_o3 = 2;
  
  public static final int ID_o4 = 1;
  
  public static final int ID_o6 = 8;
  
  public static final int ID_o8 = 49;
  
  public static final int ID_p = 4;
  
  public static final int ID_p0 = 1;
  
  public static final int ID_p1 = 24;
  
  public static final int ID_p2 = 2;
  
  public static final int ID_p3 = 3;
  
  public static final int ID_p6 = 9;
  
  public static final int ID_p7 = 0;
  
  public static final int ID_p8 = 50;
  
  public static final int ID_q = 5;
  
  public static final int ID_q0 = 2;
  
  public static final int ID_q1 = 25;
  
  public static final int ID_q8 = 51;
  
  public static final int ID_r = 6;
  
  public static final int ID_r0 = 3;
  
  public static final int ID_r1 = 26;
  
  public static final int ID_r3 = 1;
  
  public static final int ID_r4 = 0;
  
  public static final int ID_r7 = 0;
  
  public static final int ID_r8 = 52;
  
  public static final int ID_s = 7;
  
  public static final int ID_s0 = 4;
  
  public static final int ID_s1 = 27;
  
  public static final int ID_s3 = 2;
  
  public static final int ID_s4 = 1;
  
  public static final int ID_s7 = 1;
  
  public static final int ID_s8 = 53;
  
  public static final int ID_t = 8;
  
  public static final int ID_t0 = 5;
  
  public static final int ID_t1 = 28;
  
  public static final int ID_t3 = 3;
  
  public static final int ID_t4 = 2;
  
  public static final int ID_t5 = 0;
  
  public static final int ID_t7 = 2;
  
  public static final int ID_t8 = 54;
  
  public static final int ID_u0 = 6;
  
  public static final int ID_u1 = 29;
  
  public static final int ID_u3 = 4;
  
  public static final int ID_u7 = 3;
  
  public static final int ID_u8 = 55;
  
  public static final int ID_v0 = 7;
  
  public static final int ID_v1 = 30;
  
  public static final int ID_v3 = 5;
  
  public static final int ID_v4 = 0;
  
  public static final int ID_v7 = 4;
  
  public static final int ID_v8 = 56;
  
  public static final int ID_w = 0;
  
  public static final int ID_w0 = 8;
  
  public static final int ID_w1 = 31;
  
  public static final int ID_w3 = 7;
  
  public static final int ID_w4 = 1;
  
  public static final int ID_w7 = 5;
  
  public static final int ID_w8 = 57;
  
  public static final int ID_x = 1;
  
  public static final int ID_x0 = 9;
  
  public static final int ID_x1 = 32;
  
  public static final int ID_x3 = 8;
  
  public static final int ID_x4 = 2;
  
  public static final int ID_x7 = 6;
  
  public static final int ID_x8 = 58;
  
  public static final int ID_y = 2;
  
  public static final int ID_y0 = 10;
  
  public static final int ID_y1 = 33;
  
  public static final int ID_y3 = 9;
  
  public static final int ID_y7 = 7;
  
  public static final int ID_y8 = 59;
  
  public static final int ID_z0 = 11;
  
  public static final int ID_z1 = 34;
  
  public static final int ID_z3 = 10;
  
  public static final int ID_z5 = 0;
  
  public static final int ID_z6 = 0;
  
  public static final int ID_z7 = 8;
  
  public static final int ID_z8 = 60;
  
  /**
   * Holds 29 ids, so valid indexes are 0 to 28, and an index such as ID_A1 = 35 would throw here.
   * The final modifier fixes only the array reference, for this and every other array in the
   * class. Element writes remain possible and would be seen by every reader of the shared array.
   */
  public static final int[] IDS_a = { 2130968661, 2130968668, 2130968669, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968964, 2130968989, 2130968990, 2130969026, 2130969165, 2130969173, 2130969181, 2130969182, 2130969186, 2130969205, 2130969227, 2130969359, 2130969515, 2130969575, 2130969585, 2130969586, 2130969736, 2130969740, 2130969936, 2130969950 };
  
  /**
   * A one-element array, so only index 0 is valid. The same id 16842931 is also index 0 of IDS_Y1,
   * IDS_D2 and IDS_m5, so one id can appear in several arrays.
   */
  public static final int[] IDS_b = { 16842931 };
  
  /**
   * The single id 16843071 recurs inside longer arrays at other positions: index 11 of IDS_T1 and
   * index 0 of IDS_N0. An index taken from one array therefore does not carry over to another.
   */
  public static final int[] IDS_c = { 16843071 };
  
  /**
   * Created with new int[0], so its length is 0. A loop over it runs zero times, and any index,
   * including 0, throws ArrayIndexOutOfBoundsException. IDS_z is built the same way but is a
   * separate object, so IDS_d == IDS_z is false.
   */
  public static final int[] IDS_d = new int[0];
  
  /**
   * Five of its six ids, all except 2130968832, also occur in IDS_a, but at other positions. For
   * example, 2130969165 is index 3 here and index 13 in IDS_a.
   */
  public static final int[] IDS_e = { 2130968661, 2130968668, 2130968832, 2130969165, 2130969740, 2130969950 };
  
  public static final int[] IDS_f = { 2130969056, 2130969211 };
  
  /**
   * Eight entries, indexes 0 to 7. The values rise strictly from 16842994 to 2130969681, so
   * java.util.Arrays.binarySearch can locate an id here; an id inserted out of order would make
   * such a lookup miss.
   */
  public static final int[] IDS_g = { 16842994, 2130968739, 2130968742, 2130969347, 2130969348, 2130969510, 2130969663, 2130969681 };
  
  /**
   * Holds the same six ids in the same order as IDS_s6, yet the two are distinct objects. Array
   * equals compares references, so IDS_h.equals(IDS_s6) is false, while Arrays.equals(IDS_h,
   * IDS_s6) is true.
   */
  public static final int[] IDS_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  /**
   * The id 16843161 sits at index 1 here, at index 0 of IDS_j, and is the only element of IDS_t6.
   * Its position has to be read from the array actually in hand.
   */
  public static final int[] IDS_i = { 16842960, 16843161 };
  
  /**
   * Four ids; only the first, 16843161, is shared with IDS_i, and the other three, 16843849 to
   * 16843851, are consecutive values.
   */
  public static final int[] IDS_j = { 16843161, 16843849, 16843850, 16843851 };
  
  /**
   * Nine entries, last valid index 8. The id at index 3, 2130969026, is also the sole element of
   * IDS_b2 and appears in IDS_a and IDS_i0.
   */
  public static final int[] IDS_k = { 16842964, 16843919, 16844096, 2130969026, 2130969057, 2130969336, 2130969337, 2130969338, 2130969726 };
  
  public static final int[] IDS_u = { 2130969717, 2130969718, 2130969722, 2130969723 };
  
  /**
   * Three consecutive ids, so index i holds 2130969332 + i for i from 0 to 2. That shortcut stops
   * holding if an id is inserted in between.
   */
  public static final int[] IDS_v = { 2130969332, 2130969333, 2130969334 };
  
  /**
   * Also empty: IDS_z.length is 0, and reading IDS_z[0] without a length check throws.
   */
  public static final int[] IDS_z = new int[0];
  
  public static final int[] IDS_A = { 16843033, 2130969703, 2130969933, 2130969934 };
  
  /**
   * Like IDS_A it has four entries, one low id followed by three higher ones. Here the last three,
   * 2130969926 to 2130969928, are consecutive.
   */
  public static final int[] IDS_B = { 16843074, 2130969926, 2130969927, 2130969928 };
  
  /**
   * Seven ids: 16843117 to 16843120 fill indexes 1 to 4 in sequence, and 16843666 and 16843667
   * fill 5 and 6.
   */
  public static final int[] IDS_C = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
  
  /**
   * Has 22 entries, indexes 0 to 21. The ids 2130969128, 2130969137, 2130969842 and 2130969898 sit
   * at 16, 17, 20 and 21 here, while IDS_a7 holds the same four at 12 to 15, so each id needs a
   * different index in each array.
   */
  public static final int[] IDS_D = { 
      16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130969005, 2130969006, 2130969007, 2130969008, 
      2130969010, 2130969011, 2130969012, 2130969013, 2130969030, 2130969092, 2130969128, 2130969137, 2130969256, 2130969340, 
      2130969842, 2130969898 };
  
  /**
   * The longest array here at 127 entries, indexes 0 to 126, so every index constant in the class,
   * the largest being 73, lands inside it. The first two ids are below 16843000 and the rest start
   * at 2130968579.
   */
  public static final int[] IDS_E = { 
      16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 
      2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 
      2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 
      2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968625, 2130968626, 2130968627, 2130968628, 2130968651, 
      2130968711, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968744, 2130968745, 2130968778, 2130968789, 
      2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851, 2130968852, 2130968877, 2130968879, 2130968901, 
      2130968932, 2130968985, 2130968986, 2130968987, 2130968992, 2130968997, 2130969018, 2130969019, 2130969023, 2130969024, 
      2130969025, 2130969181, 2130969199, 2130969343, 2130969344, 2130969345, 2130969346, 2130969349, 2130969350, 2130969351, 
      2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969543, 2130969544, 2130969545, 2130969574, 
      2130969576, 2130969596, 2130969598, 2130969599, 2130969600, 2130969634, 2130969637, 2130969638, 2130969639, 2130969691, 
      2130969692, 2130969806, 2130969865, 2130969867, 2130969868, 2130969869, 2130969871, 2130969872, 2130969873, 2130969874, 
      2130969886, 2130969887, 2130969953, 2130969954, 2130969956, 2130969957, 2130970007, 2130970021, 2130970022, 2130970023, 
      2130970024, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030 };
  
  /**
   * Has 27 ids. Indexes 2 to 6 hold 2130968672 to 2130968676, and 7 to 17 hold 2130968678 to
   * 2130968688. Because 2130968677 is absent, subtracting 2130968672 gives an index one too low
   * from index 7 onward: 2130968680 is at 9, not 8.
   */
  public static final int[] IDS_F = { 
      2130968649, 2130968662, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 
      2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130969183, 2130969184, 
      2130969255, 2130969440, 2130969444, 2130969522, 2130969524, 2130970005, 2130970006 };
  
  /**
   * Nine ids, indexes 0 to 8. The id 2130969966 at index 6 also appears in IDS_d6, at index 21.
   */
  public static final int[] IDS_h0 = { 
      16843065, 2130969170, 2130969206, 2130969454, 2130969656, 2130969658, 2130969966, 2130969969, 2130969974 };
  
  /**
   * Has 17 entries. Indexes 3 to 9 hold the seven consecutive ids 2130969075 to 2130969081, so
   * 2130969078 is at 3 + (2130969078 − 2130969075) = 6.
   */
  public static final int[] IDS_i0 = { 
      2130968624, 2130968670, 2130969026, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 
      2130969174, 2130969449, 2130969514, 2130969535, 2130969537, 2130969538, 2130969610 };
  
  public static final int[] IDS_j0 = { 16843072, 2130968907, 2130969221, 2130969643, 2130969651 };
  
  /**
   * Has 24 entries. Its first five ids equal the first five of IDS_X5 in the same order, so
   * indexes 0 to 4 read the same id from either array. From index 5 they differ: 2130968698 here
   * against 2130968935 there.
   */
  public static final int[] IDS_n0 = { 
      16843039, 16843040, 16843840, 2130968670, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968703, 
      2130968704, 2130968705, 2130968706, 2130969145, 2130969387, 2130969388, 2130969389, 2130969535, 2130969537, 2130969538, 
      2130969542, 2130969643, 2130969651, 2130969655 };
  
  public static final int[] IDS_L0 = { 2130968629 };
  
  public static final int[] IDS_M0 = { 2130969595, 2130969654 };
  
  /**
   * Holds 13 ids, with 16843071 and 16843072 at 0 and 1. The ids 2130968923, 924, 926, 927 and 929
   * at 8 to 12 also occur in IDS_N5, which additionally holds 925 and 928.
   */
  public static final int[] IDS_N0 = { 
      16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760, 2130968761, 2130968923, 2130968924, 
      2130968926, 2130968927, 2130968929 };
  
  public static final int[] IDS_P0 = { 16843016, 2130968775, 2130968776, 2130968777 };
  
  /**
   * Has 42 entries, indexes 0 to 41. The first seven ids are below 16843300, and all later ones
   * start at 2130968781. ID_a8 (35) fits inside it, while ID_A8 (61) does not.
   */
  public static final int[] IDS_Q0 = { 
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968781, 2130968782, 2130968786, 
      2130968787, 2130968790, 2130968791, 2130968792, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 
      2130968800, 2130968805, 2130968806, 2130968807, 2130968809, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 
      2130968830, 2130968831, 2130969043, 2130969171, 2130969187, 2130969191, 2130969615, 2130969643, 2130969651, 2130969660, 
      2130969888, 2130969904 };
  
  public static final int[] IDS_G1 = { 2130968780, 2130968801, 2130968802, 2130968803, 2130969640, 2130969682, 2130969683 };
  
  /**
   * Exactly 20 entries, so the last valid index is 19, and index 20 (for instance ID_a0) falls
   * just past the end.
   */
  public static final int[] IDS_H1 = { 
      2130968988, 2130968998, 2130968999, 2130969003, 2130969032, 2130969089, 2130969142, 2130969147, 2130969148, 2130969207, 
      2130969209, 2130969210, 2130969583, 2130969584, 2130969587, 2130969588, 2130969589, 2130969706, 2130969885, 2130969903 };
  
  public static final int[] IDS_I1 = { 2130968821, 2130968824 };
  
  public static final int[] IDS_L1 = { 2130968822, 2130969418, 2130969641 };
  
  /**
   * Has 24 entries. The ids 2130969059 to 2130969066 occupy indexes 4 to 11 in order.
   */
  public static final int[] IDS_P1 = { 
      2130968836, 2130968837, 2130968838, 2130968930, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 
      2130969065, 2130969066, 2130969074, 2130969139, 2130969443, 2130969623, 2130969625, 2130969727, 2130969936, 2130969938, 
      2130969939, 2130969946, 2130969949, 2130969952 };
  
  public static final int[] IDS_Q1 = { 2130969270, 2130969271 };
  
  public static final int[] IDS_R1 = { 16843173, 16843551, 16844359, 2130968630, 2130969251 };
  
  /**
   * Its first three ids also appear in IDS_W3. 16843015 and 2130968736 are at 0 and 1 in both, but
   * 2130968746 is index 2 here and index 5 there.
   */
  public static final int[] IDS_S1 = { 16843015, 2130968736, 2130968746, 2130968747 };
  
  /**
   * Has 124 entries, indexes 0 to 123. Indexes 55 to 100 hold the consecutive ids 2130969272 to
   * 2130969317, so in that stretch the id is 2130969272 + (index − 55). At 101 the run skips
   * 2130969318 and resumes at 2130969319.
   */
  public static final int[] IDS_T1 = { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
      16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 
      16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638, 2130968692, 
      2130968693, 2130968694, 2130968774, 2130968912, 2130968913, 2130969004, 2130969108, 2130969109, 2130969110, 2130969111, 
      2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969122, 
      2130969123, 2130969124, 2130969125, 2130969126, 2130969161, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 
      2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 
      2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 
      2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 
      2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 
      2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 
      2130969330, 2130969335, 2130969504, 2130969505, 2130969551, 2130969558, 2130969567, 2130969590, 2130969591, 2130969592, 
      2130969977, 2130969979, 2130969981, 2130970012 };
  
  /**
   * Has 115 entries, indexes 0 to 114. Index 0 matches IDS_T1 (16842948), but at index 1 it has
   * 16842965 where IDS_T1 has 16842960, so shared later ids shift: 2130969272 is at 57 here versus
   * 55 in IDS_T1.
   */
  public static final int[] IDS_U1 = { 
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 
      16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 
      16843701, 16843702, 16843840, 16844091, 16844092, 2130968692, 2130968693, 2130968694, 2130968774, 2130968813, 
      2130968814, 2130968815, 2130968816, 2130968817, 2130968909, 2130968912, 2130968913, 2130969108, 2130969109, 2130969110, 
      2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 
      2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969161, 2130969264, 2130969272, 2130969273, 2130969274, 
      2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 
      2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 
      2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 
      2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 
      2130969315, 2130969316, 2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 
      2130969326, 2130969327, 2130969330, 2130969331, 2130969335 };
  
  public static final int[] IDS_V1 = { 2130968915, 2130969563 };
  
  /**
   * Has 123 entries. The run starting with 2130969272 begins at index 59, but 2130969290 and
   * 2130969313, both present in IDS_T1, are absent here. So 2130969291 is at 77, where 59 + 19
   * would give 78.
   */
  public static final int[] IDS_W1 = { 
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 
      16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 
      16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 
      2130968638, 2130968692, 2130968693, 2130968694, 2130968774, 2130968908, 2130968912, 2130968913, 2130968983, 2130969004, 
      2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 
      2130969118, 2130969119, 2130969120, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969161, 2130969272, 
      2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 
      2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969291, 2130969292, 2130969293, 
      2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 
      2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969314, 
      2130969315, 2130969316, 2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 
      2130969326, 2130969327, 2130969330, 2130969335, 2130969504, 2130969505, 2130969551, 2130969558, 2130969567, 2130969592, 
      2130969715, 2130969979, 2130969981 };
  
  public static final int[] IDS_X1 = { 2130969250, 2130969725 };
  
  /**
   * Seven ids, indexes 0 to 6. The ids 2130969318, 2130969328 and 2130969329 at 4 to 6 are not
   * contained in IDS_T1.
   */
  public static final int[] IDS_Y1 = { 16842931, 2130969267, 2130969268, 2130969269, 2130969318, 2130969328, 2130969329 };
  
  /**
   * Indexes 1 to 6 hold 2130968958 to 2130968963, and index 7 holds 2130968965. 2130968964, which
   * IDS_a has at index 9, is not in this array.
   */
  public static final int[] IDS_Z1 = { 
      2130968648, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968965, 2130968966, 2130968967, 
      2130969451 };
  
  public static final int[] IDS_a2 = { 
      2130968645, 2130968646, 2130968689, 2130968844, 2130969009, 2130969144, 2130969690, 2130969910 };
  
  /**
   * Its single id, 2130969026, also appears in IDS_a, IDS_k, IDS_i0, IDS_c2, IDS_g2 and other
   * arrays, at a different index in most of them.
   */
  public static final int[] IDS_b2 = { 2130969026 };
  
  public static final int[] IDS_c2 = { 2130968835, 2130969026, 2130969067, 2130969068, 2130969171, 2130969660, 2130969673 };
  
  public static final int[] IDS_d2 = { 2130968695, 2130968696 };
  
  public static final int[] IDS_g2 = { 
      16842766, 2130968670, 2130968671, 2130968710, 2130969026, 2130969043, 2130969082, 2130969083, 2130969171, 2130969185, 
      2130969442, 2130969581, 2130969615, 2130969643, 2130969651, 2130969660, 2130969998 };
  
  /**
   * Holds only 2130968695, the first element of IDS_d2. Index 0 agrees between the two arrays,
   * while index 1 exists only in IDS_d2.
   */
  public static final int[] IDS_h2 = { 2130968695 };
  
  public static final int[] IDS_j2 = { 2130969238, 2130969341 };
  
  /**
   * Seven consecutive ids, so index i holds 2130969129 + i for i from 0 to 6; 2130969128, one
   * below the start, is in IDS_D instead.
   */
  public static final int[] IDS_k2 = { 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135 };
  
  public static final int[] IDS_l2 = { 
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969127, 2130969136, 2130969137, 2130969138, 2130969986 };
  
  public static final int[] IDS_m2 = { 16843017, 16843264, 2130969141 };
  
  public static final int[] IDS_q2 = { 16842755, 16842960, 16842961 };
  
  /**
   * Equals IDS_q2 without its middle id. Index 0 gives 16842755 in both, but index 1 gives
   * 16842961 here and 16842960 in IDS_q2, and index 2 is out of range here.
   */
  public static final int[] IDS_r2 = { 16842755, 16842961 };
  
  public static final int[] IDS_s2 = { 
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 
      16844050, 16844051 };
  
  /**
   * The id 16843173 at index 0 is also index 0 of IDS_R1 and index 2 of IDS_O4.
   */
  public static final int[] IDS_t2 = { 16843173, 16844052 };
  
  public static final int[] IDS_u2 = { 
      2130968632, 2130968707, 2130968729, 2130968931, 2130968953, 2130969200, 2130969201, 2130969202, 2130969203, 2130969533, 
      2130969617, 2130969618, 2130969620, 2130970014 };
  
  /**
   * Its first six ids appear in the same order at indexes 14 to 19 of IDS_n0, so index i here
   * matches index i + 14 there for i from 0 to 5. At 6 they differ: 2130969540 here, 2130969542
   * there.
   */
  public static final int[] IDS_v2 = { 
      2130969387, 2130969388, 2130969389, 2130969535, 2130969537, 2130969538, 2130969540, 2130969542 };
  
  public static final int[] IDS_w2 = { 
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
      16843770, 16843840, 2130968957, 2130969143, 2130969504, 2130969506, 2130969977, 2130969979, 2130969981 };
  
  public static final int[] IDS_x2 = { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
      2130968957, 2130969143, 2130969504, 2130969506, 2130969979, 2130969981, 2130970016, 2130970017, 2130970018, 2130970019, 
      2130970020 };
  
  public static final int[] IDS_y2 = { 
      2130968957, 2130969004, 2130969143, 2130969248, 2130969506, 2130969551, 2130969553, 2130969554, 2130969555, 2130969556, 
      2130969684, 2130969979 };
  
  /**
   * Same length (21) and same first 16 ids as IDS_x2. The tail differs by one step: index 16 reads
   * 2130970015 here but 2130970016 in IDS_x2, so indexes 16 to 20 must not be swapped between the
   * two.
   */
  public static final int[] IDS_z2 = { 
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 
      2130968957, 2130969143, 2130969504, 2130969506, 2130969979, 2130969981, 2130970015, 2130970016, 2130970017, 2130970018, 
      2130970019 };
  
  public static final int[] IDS_A2 = { 
      2130969143, 2130969506, 2130969507, 2130969508, 2130969525, 2130969527, 2130969528, 2130969983, 2130969984, 2130969985, 
      2130970009, 2130970010, 2130970011 };
  
  /**
   * Has 76 entries. Indexes 16 to 49 hold 2130969272 to 2130969305 unbroken. 2130969306 is absent,
   * so 2130969307 sits at 50, and the rule id = 2130969272 + (index − 16) stops holding from
   * there.
   */
  public static final int[] IDS_B2 = { 
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968692, 
      2130968693, 2130968694, 2130968774, 2130968912, 2130968913, 2130969161, 2130969272, 2130969273, 2130969274, 2130969275, 
      2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 
      2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 
      2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 
      2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 
      2130969317, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 
      2130969330, 2130969335, 2130969441, 2130969446, 2130969453, 2130969457 };
  
  public static final int[] IDS_C2 = { 
      16842927, 16842948, 16843046, 16843047, 16843048, 2130968990, 2130968995, 2130969447, 2130969659 };
  
  public static final int[] IDS_D2 = { 16842931, 16842996, 16842997, 16843137 };
  
  public static final int[] IDS_E2 = { 2130969204, 2130969208 };
  
  public static final int[] IDS_F2 = { 16843436, 16843437 };
  
  public static final int[] IDS_G2 = { 2130968663, 2130968664, 2130968665, 2130968666, 2130968670 };
  
  /**
   * Six consecutive ids, so index i holds 2130969390 + i for i from 0 to 5.
   */
  public static final int[] IDS_H2 = { 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395 };
  
  public static final int[] IDS_I2 = { 16843296, 16843916, 2130969017, 2130969677, 2130969678, 2130969679, 2130969680 };
  
  public static final int[] IDS_Q2 = { 
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968670, 2130968671, 2130968941, 2130969026, 
      2130969186, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969615, 2130969643, 2130969651, 2130969728, 
      2130969729, 2130969951 };
  
  /**
   * Its last two ids, 2130969640 and 2130969683, are at indexes 2 and 3 here but at 4 and 6 in
   * IDS_G1.
   */
  public static final int[] IDS_l3 = { 16842766, 2130968779, 2130969640, 2130969683 };
  
  public static final int[] IDS_q3 = { 
      16843277, 2130968670, 2130968970, 2130968971, 2130968972, 2130968973, 2130969520, 2130969597, 2130970031, 2130970032, 
      2130970033 };
  
  /**
   * Ten ids. The first four, 16843191 to 16843194, also sit in IDS_Q2 at indexes 1 to 4, one place
   * later than here.
   */
  public static final int[] IDS_A3 = { 
      16843191, 16843192, 16843193, 16843194, 2130969219, 2130969231, 2130969232, 2130969239, 2130969240, 2130969245 };
  
  public static final int[] IDS_L3 = { 16843237, 2130968758, 2130968781, 2130968783, 2130968784, 2130968785, 2130968786, 2130969615, 2130969643, 2130969651, 2130969719, 2130969728, 2130969729 };
  
  public static final int[] IDS_W3 = { 16843015, 2130968736, 2130968738, 2130968740, 2130968741, 2130968746, 2130968773, 2130968788, 2130969045, 2130969052, 2130970000 };
  
  public static final int[] IDS_h4 = { 2130969720, 2130969721 };
  
  public static final int[] IDS_i4 = { 2130968991, 2130968993, 2130968994, 2130968996, 2130969257 };
  
  public static final int[] IDS_j4 = { 2130968746, 2130970000 };
  
  /**
   * The pair 2130969643, 2130969651 appears adjacent in many arrays, including IDS_j0, IDS_Q0,
   * IDS_Q2 and IDS_q7, each time at other indexes. They are 3 and 4 in IDS_j0 but 62 and 63 in
   * IDS_q7.
   */
  public static final int[] IDS_m4 = { 2130969643, 2130969651 };
  
  public static final int[] IDS_p4 = { 2130969913, 2130969914, 2130969915, 2130969916, 2130969970, 2130969971, 2130969972 };
  
  public static final int[] IDS_q4 = { 16843958, 16844159, 2130969340 };
  
  /**
   * Same length as IDS_q4 and the same ids at 1 and 2 (16844159 and 2130969340). Only index 0
   * differs: 16842804 here versus 16843958 there.
   */
  public static final int[] IDS_u4 = { 16842804, 16844159, 2130969340 };
  
  public static final int[] IDS_y4 = { 2130968670, 2130968823, 2130969249 };
  
  public static final int[] IDS_z4 = { 2130969360, 2130969362, 2130969514, 2130969737, 2130969937 };
  
  public static final int[] IDS_F4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
  
  public static final int[] IDS_G4 = { 
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
      16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968631, 2130968916, 2130969192, 2130969193, 
      2130969523, 2130969657, 2130969959 };
  
  public static final int[] IDS_H4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969580, 2130969730 };
  
  /**
   * Six consecutive ids, indexes 0 to 5, so index i holds 2130969458 + i.
   */
  public static final int[] IDS_I4 = { 
      2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463 };
  
  public static final int[] IDS_J4 = { 
      2130968635, 2130968638, 2130969004, 2130969503, 2130969505, 2130969551, 2130969590, 2130969591, 2130969592, 2130969979 };
  
  public static final int[] IDS_K4 = { 2130969526, 2130969529 };
  
  public static final int[] IDS_L4 = { 2130968642, 2130968954, 2130969264, 2130969464, 2130969504, 2130969661 };
  
  public static final int[] IDS_M4 = { 2130968974, 2130969265 };
  
  public static final int[] IDS_N4 = { 2130969839, 2130969840, 2130969841 };
  
  public static final int[] IDS_O4 = { 16843093, 16843097, 16843173, 2130969386, 2130969643 };
  
  public static final int[] IDS_U4 = { 
      2130968615, 2130968670, 2130969026, 2130969217, 2130969218, 2130969223, 2130969224, 2130969228, 2130969229, 2130969230, 
      2130969242, 2130969243, 2130969244, 2130969245, 2130969254, 2130969448 };
  
  public static final int[] IDS_l5 = { 
      2130969164, 2130969226, 2130969450, 2130969535, 2130969540, 2130969542, 2130969643, 2130969651 };
  
  /**
   * Has 36 entries, indexes 0 to 35, so ID_a8 = 35 names its last position and ID_b8 = 36 would be
   * one past the end.
   */
  public static final int[] IDS_m5 = { 
      16842931, 16842964, 16842973, 16843039, 2130968713, 2130968993, 2130968994, 2130969015, 2130969026, 2130969164, 
      2130969218, 2130969220, 2130969222, 2130969223, 2130969224, 2130969225, 2130969230, 2130969231, 2130969232, 2130969233, 
      2130969234, 2130969235, 2130969236, 2130969237, 2130969241, 2130969243, 2130969245, 2130969246, 2130969448, 2130969643, 
      2130969651, 2130969731, 2130969732, 2130969733, 2130969734, 2130969960 };
  
  public static final int[] IDS_n5 = { 2130968820, 2130969837 };
  
  public static final int[] IDS_o5 = { 
      2130968650, 2130969000, 2130969001, 2130969002, 2130969339, 2130969437, 2130969445, 2130969509, 2130969518, 2130969531, 
      2130969616, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969961, 2130969962, 2130969963 };
  
  public static final int[] IDS_p5 = { 16843126, 16843465, 2130969532 };
  
  public static final int[] IDS_q5 = { 2130969716 };
  
  public static final int[] IDS_r5 = { 16842972, 16843551, 2130969306, 2130969504, 2130970012 };
  
  /**
   * The only id, 2130969418, is also index 1 of IDS_L1.
   */
  public static final int[] IDS_s5 = { 2130969418 };
  
  public static final int[] IDS_u5 = { 2130969455, 2130970004 };
  
  public static final int[] IDS_v5 = { 2130969534, 2130969541 };
  
  public static final int[] IDS_w5 = { 
      16842948, 16842987, 16842993, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969266, 2130969614, 
      2130969689, 2130969704 };
  
  public static final int[] IDS_x5 = { 2130969212 };
  
  public static final int[] IDS_y5 = { 2130968702 };
  
  public static final int[] IDS_A5 = { 
      16842804, 16843087, 16843088, 2130968670, 2130968975, 2130968978, 2130969026, 2130969140, 2130969172, 2130969514, 
      2130969728, 2130969729, 2130969935 };
  
  public static final int[] IDS_B5 = { 
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636, 2130968637, 2130968652, 
      2130968660, 2130968670, 2130968825, 2130968906, 2130968977, 2130969146, 2130969164, 2130969172, 2130969194, 2130969263, 
      2130969593, 2130969594, 2130969631, 2130969632, 2130969633, 2130969735, 2130969744, 2130969999, 2130970013 };
  
  /**
   * Ten ids. 2130968936 to 2130968940 fill 0 to 4, and 2130968941 is skipped, so index 5 holds
   * 2130968942 and index 9 holds 2130968946.
   */
  public static final int[] IDS_C5 = { 
      2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946 };
  
  public static final int[] IDS_N5 = { 
      2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130969643, 2130969651, 2130969728, 
      2130969729 };
  
  public static final int[] IDS_X5 = { 16843039, 16843040, 16843840, 2130968670, 2130968697, 2130968935, 2130969643, 2130969651 };
  
  public static final int[] IDS_d6 = { 
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969162, 2130969163, 2130969252, 2130969253, 2130969456, 
      2130969911, 2130969912, 2130969917, 2130969918, 2130969919, 2130969923, 2130969924, 2130969925, 2130969929, 2130969930, 
      2130969931, 2130969966, 2130969967, 2130969968, 2130969973 };
  
  public static final int[] IDS_e6 = { 2130969686, 2130969687, 2130969688 };
  
  public static final int[] IDS_f6 = { 16843039, 2130968613, 2130968639, 2130968667, 2130968670, 2130968671, 2130969026, 2130969438, 2130969643, 2130969651 };
  
  public static final int[] IDS_q6 = { 16842930, 16843126, 16843131, 16843362, 2130969575 };
  
  public static final int[] IDS_r6 = { 16842960, 2130968914 };
  
  /**
   * Identical in content and order to IDS_h, but a different array object, so a write to one is
   * not seen through the other.
   */
  public static final int[] IDS_s6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
  
  public static final int[] IDS_t6 = { 16843161 };
  
  public static final int[] IDS_u6 = { 2130968979 };
  
  public static final int[] IDS_v6 = { 
      16843044, 16843045, 16843074, 2130969662, 2130969697, 2130969804, 2130969805, 2130969807, 2130969920, 2130969921, 
      2130969922, 2130969965, 2130969975, 2130969976 };
  
  public static final int[] IDS_w6 = { 2130970000 };
  
  public static final int[] IDS_x6 = { 16842754, 16842994, 16843087 };
  
  /**
   * Has 27 entries. Indexes 0 to 21 hold 2130969808 to 2130969829. 2130969830 and 2130969833 are
   * absent, so 2130969834 is at 24 rather than 26.
   */
  public static final int[] IDS_y6 = { 
      2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816, 2130969817, 
      2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 
      2130969828, 2130969829, 2130969831, 2130969832, 2130969834, 2130969835, 2130969836 };
  
  public static final int[] IDS_a7 = { 
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
      16843692, 16844165, 2130969128, 2130969137, 2130969842, 2130969898 };
  
  public static final int[] IDS_o7 = { 2130969893 };
  
  /**
   * Has 74 entries, indexes 0 to 73, the shortest array long enough for ID_K8 = 73.
   */
  public static final int[] IDS_q7 = { 
      16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968718, 2130968719, 2130968720, 
      2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968947, 2130968948, 
      2130968949, 2130968950, 2130968951, 2130968952, 2130968955, 2130968956, 2130969033, 2130969034, 2130969035, 2130969036, 
      2130969037, 2130969038, 2130969039, 2130969040, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 
      2130969053, 2130969054, 2130969058, 2130969166, 2130969167, 2130969168, 2130969169, 2130969177, 2130969178, 2130969179, 
      2130969180, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969560, 2130969561, 2130969562, 2130969577, 
      2130969578, 2130969579, 2130969643, 2130969651, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 
      2130969714, 2130969741, 2130969742, 2130969743 };
  
  public static final int[] IDS_L8 = { 16842804, 2130969041, 2130969042 };
  
  /**
   * Has 30 entries. The ids 2130968917 to 2130968922 sit at indexes 5 to 10 here and at 3 to 8 in
   * IDS_a, a shift of two between the arrays.
   */
  public static final int[] IDS_P8 = { 
      16842927, 16843072, 2130968737, 2130968833, 2130968834, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 
      2130968922, 2130969359, 2130969361, 2130969439, 2130969448, 2130969512, 2130969513, 2130969575, 2130969736, 2130969738, 
      2130969739, 2130969936, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944, 2130969945, 2130969947, 2130969948 };
  
  public static final int[] IDS_Q8 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968670 };
  
  /**
   * Twelve ids. Its first eleven, 16843552 to 16843840, appear in IDS_w2 at indexes 1 to 11, one
   * place further on because IDS_w2 starts with 16843551.
   */
  public static final int[] IDS_R8 = { 
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 
      16843840, 2130969977 };
  
  public static final int[] IDS_S8 = { 
      16842960, 2130968658, 2130968910, 2130968911, 2130969021, 2130969265, 2130969501, 2130969551, 2130969705, 2130969978, 
      2130969980 };
  
  /**
   * The id 2130968914 at index 0 is also index 1 of IDS_r6.
   */
  public static final int[] IDS_T8 = { 2130968914, 2130969606, 2130969607, 2130969608, 2130969609 };
  
  public static final int[] IDS_U8 = { 16842752, 16842970, 2130969536, 2130969539, 2130969909 };
  
  public static final int[] IDS_V8 = { 16842964, 2130968670, 2130968671 };
  
  /**
   * One element, index 0 only. Its id 16842948 is also index 0 of IDS_T1, IDS_U1, IDS_W1, IDS_B2
   * and IDS_w5.
   */
  public static final int[] IDS_W8 = { 16842948 };
  
  /**
   * Last array of the class: three ids, indexes 0 to 2. The id 16842960 at index 0 is also the
   * first element of IDS_i, IDS_r6 and IDS_S8.
   */
  public static final int[] IDS_X8 = { 16842960, 16842994, 16842995 };
}

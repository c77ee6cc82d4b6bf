package me.welrinix.crashfix.netty;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.welrinix.crashfix.CrashFix;
import me.welrinix.crashfix.util.Crasher;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayInArmAnimation;
import net.minecraft.server.v1_8_R3.PacketPlayInSettings;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NetFrequence {

	private static int[] sharedIndices;
	private static int[] constantTable;
	private static String[] stringTable;
	private static String[] handlerNames;

	// Each player's network thread writes these maps; an entry goes when the player's connection closes
	private static final Map<Player, Long> OnPacketSend = new ConcurrentHashMap<>();
	private static final Map<Player, Long> LastPacketSend = new ConcurrentHashMap<>();
	private static final Map<Player, Long> AntiSpam = new ConcurrentHashMap<>();

	Player player;
	Channel channel;

	static {
		initConstantTable();
		initStringTable();
		initSharedIndices();
		initHandlerNames();
	}

	public NetFrequence(Player player) {
		this.player = player;
	}

	/**
	 * Adds a decoder to the player's pipeline that counts incoming packets per second
	 * and kicks or reports players that send too many.
	 */
	public void FrequenceInject() {
		CraftPlayer craftPlayer = (CraftPlayer) this.player;
		this.channel = craftPlayer.getHandle().playerConnection.networkManager.channel;
		this.channel
				.pipeline().addAfter(
						handlerNames[sharedIndices[constantTable[0]]], handlerNames[sharedIndices[constantTable[1]]],
						new MessageToMessageDecoder<Packet<?>>() {

							private static String[] messageStrings;
							private static int[] intConstants;
							private static int[] indexTable;
							private static String[] encodedStrings;

							static {
								initIntConstants();
								initEncodedStrings();
								initOffsetTable();
								initMessageStrings();
							}

							@Override
							public void channelInactive(ChannelHandlerContext channelHandlerContext) throws Exception {
								NetFrequence.OnPacketSend.remove(NetFrequence.this.player);
								NetFrequence.LastPacketSend.remove(NetFrequence.this.player);
								NetFrequence.AntiSpam.remove(NetFrequence.this.player);
								super.channelInactive(channelHandlerContext);
							}

							@Override
							protected void decode(ChannelHandlerContext channelHandlerContext, Packet<?> packet,
									List<Object> list) throws Exception {
								if (isTrue(NetFrequence.this.channel.isOpen() ? 1 : 0)) {
									if (isNonZero(isFalse(NetFrequence.this.player.isOnline() ? 1 : 0) ? 1 : 0)
											|| isNonZero(isNull(NetFrequence.this.player) ? 1 : 0)) {
										CrashFix.kickNetFrequence(NetFrequence.this.player);
										Crasher.kick(NetFrequence.this.player, messageStrings[indexTable[intConstants[1]]],
												messageStrings[indexTable[intConstants[0]]]);
										CrashFix.CRASHER.add(NetFrequence.this.player);
										encodedStrings[intConstants[7]].length();
										NetFrequence.this.channel.close();
										encodedStrings[intConstants[8]].length();
										return;
									}
									if (isNonZero(isNotNull(packet) ? 1 : 0)
											&& (!isNonZero(isTrue(packet instanceof PacketPlayInArmAnimation ? 1 : 0) ? 1 : 0)
													&& isNonZero(
															isFalse(packet instanceof PacketPlayInSettings ? 1 : 0)
																	? 1
																	: 0))) {
										if (isNonZero(isFalse(
												NetFrequence.OnPacketSend.containsKey(
														NetFrequence.this.player) ? 1 : 0) ? 1
														: 0)) {
											NetFrequence.OnPacketSend.put(NetFrequence.this.player, 0L);
											encodedStrings[intConstants[9]].length();
										}
										if (isNonZero(isFalse(
												NetFrequence.LastPacketSend.containsKey(
														NetFrequence.this.player) ? 1 : 0) ? 1
														: 0)) {
											NetFrequence.LastPacketSend.put(NetFrequence.this.player,
													System.currentTimeMillis());
											encodedStrings[intConstants[2]].length();
										}
										// Reset the counter once a second has passed, otherwise count the packet
										if (isNonZero(isNonNegativeFlag(compareLongs(System.currentTimeMillis()
												- NetFrequence.LastPacketSend.get(NetFrequence.this.player),
												1000L)) ? 1 : 0)) {
											NetFrequence.LastPacketSend.replace(NetFrequence.this.player,
													System.currentTimeMillis());
											encodedStrings[intConstants[10]].length();
											NetFrequence.OnPacketSend.put(NetFrequence.this.player, 0L);
											encodedStrings[intConstants[11]].length();
											encodedStrings[intConstants[12]].length();
											"".length();
											if (isNotNullRaw(null)) {
												return;
											}
										} else {
											NetFrequence.OnPacketSend.replace(NetFrequence.this.player,
													NetFrequence.OnPacketSend.get(NetFrequence.this.player) + 1L);
											encodedStrings[intConstants[13]].length();
										}
										if (isNonZero(
												isNotEqual(NetFrequence.this.player.getGameMode(), GameMode.CREATIVE) ? 1
														: 0)) {
											if (isNonZero(isPositiveFlag(compareLongs(
													NetFrequence.OnPacketSend.get(NetFrequence.this.player),
													170L)) ? 1 : 0)
													&& isNonZero(isLessThan(
															CrashFix.getPing(NetFrequence.this.player),
															indexTable[intConstants[3]]) ? 1 : 0)) {
												CrashFix.kickNetFrequence(NetFrequence.this.player);
												Crasher.kick(NetFrequence.this.player,
														messageStrings[indexTable[intConstants[4]]],
														messageStrings[indexTable[intConstants[5]]]);
												CrashFix.CRASHER.add(NetFrequence.this.player);
												encodedStrings[intConstants[14]].length();
												NetFrequence.this.channel.close();
												encodedStrings[intConstants[15]].length();
												return;
											}
											if (isNonZero(isPositiveFlag(
													compareLongs(NetFrequence.OnPacketSend.get(NetFrequence.this.player),
															115L)) ? 1
															: 0)
													&& isNonZero(
															isLessThan(CrashFix.getPing(NetFrequence.this.player),
																	indexTable[intConstants[3]]) ? 1 : 0)) {
												// Suppress repeated alerts until the anti-spam timestamp has passed
												if (isNonZero(isTrue(AntiSpam.containsKey(NetFrequence.this.player) ? 1 : 0)
														? 1
														: 0)
														&& isNonZero(
																isPositiveFlag(compareLongs(
																		AntiSpam.get(
																				NetFrequence.this.player),
																		System.currentTimeMillis()))
																		? 1
																		: 0)) {
													return;
												}
												Bukkit.getOnlinePlayers().forEach(onlinePlayer -> {
													if (!isNonZero(isFalse(onlinePlayer
															.hasPermission(messageStrings[indexTable[intConstants[6]]]) ? 1
																	: 0) ? 1 : 0)
															|| isNonZero(isTrue(onlinePlayer.getName()
																	.equals(messageStrings[indexTable[intConstants[7]]]) ? 1
																			: 0)
																	? 1
																	: 0)) {
														onlinePlayer
																.sendMessage(messageStrings[indexTable[intConstants[8]]]);
														onlinePlayer.sendMessage(CrashFix.PREFIX + messageStrings[indexTable[intConstants[9]]]);
														onlinePlayer.sendMessage(CrashFix.PREFIX + messageStrings[indexTable[intConstants[2]]]
																+ NetFrequence.this.player.getName() + messageStrings[indexTable[intConstants[10]]]);
														onlinePlayer
																.sendMessage(messageStrings[indexTable[intConstants[11]]]);
													}
												});
												NetFrequence.AntiSpam.put(NetFrequence.this.player,
														System.currentTimeMillis() + 2000L);
												encodedStrings[intConstants[16]].length();
												return;
											}
										}
									}
									list.add(packet);
									encodedStrings[intConstants[17]].length();
								}
							}

							private static boolean isNotEqual(final Object o, final Object o2) {
								int n;
								if (refNotEqual(o, o2)) {
									n = intConstants[0];
									"".length();
									if (" ".length() << (" ".length() << " ".length()) == (
											((0xb7 ^ 0xba) << "   ".length() ^ (0xd2 ^ 0xbd))
													<< (" ".length() << " ".length()) & ((0x14 ^ 0x5d
															^ (0x37 ^ 0x10) << " ".length())
															<< (" ".length() << " ".length())
															^ -" ".length()))) {
										return (((0x4d ^ 0x7a) << " ".length() ^ (0xf ^ 0x5c))
												& (0x57 ^ 0x6a ^ (0xa2 ^ 0xaf) & ~(0x2c ^ 0x21) ^ -" ".length())
												& 1) != 0;
									}
								} else {
									n = intConstants[1];
								}
								return (n & 1) != 0;
							}

							private static void initEncodedStrings() {
								encodedStrings = new String[intConstants[77]];
								encodedStrings[intConstants[1]] = decryptBlowfish(
										"n3C3NgpYun0=", "");
								encodedStrings[intConstants[0]] = decryptDesTruncated(
										"3egHhJrFwpU=",
										"");
								encodedStrings[intConstants[3]] = decryptBlowfish(
										"29pA5nTZHtA=", "");
								encodedStrings[intConstants[4]] = decryptDesTruncated(
										"Anmy0/Rncm4=", "");
								encodedStrings[intConstants[5]] = decryptBlowfish(
										"Lxli+AHclIWO9Esk+x41Vg==", "");
								encodedStrings[intConstants[6]] = decryptDesTruncated(
										"uU5S3NWt6AWs7RAF7Fkm0A==", "");
								encodedStrings[intConstants[7]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[8]] = decryptDesTruncated(
										"", "");
								encodedStrings[intConstants[9]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[2]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[10]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[11]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[12]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[13]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[14]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[15]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[16]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[17]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[18]] = decryptDesTruncated(
										"LK3hTUwQJZdKnNZc2ZKwJ/suuaxL9qsI",
										"");
								encodedStrings[intConstants[19]] = decryptDesTruncated(
										"k/DF+8nFBCI=",
										"");
								encodedStrings[intConstants[20]] = decryptDesTruncated(
										"casgQ3iJQZHU0m263xxxTw0L+VNU2/nH16a8pa2cOv29XCM1MSpoU+yJrUKcjYuIIvk3FN7TQdWs7RAF7Fkm0A==",
										"");
								encodedStrings[intConstants[21]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[22]] = decodeXorBase64(
										"DwArNy4oHygsAycMNSocBCAQNhsVN1RF",
										"fix");
								encodedStrings[intConstants[23]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[24]] = decryptBlowfish(
										"obYDrGDDOf2R153o166ZqtHWuqT4fjRLJO+j05Iw3r3xoEM3dSD8O1pZ8QxiiJ19niMyh3GPzoaO9Esk+x41Vg==", "");
								encodedStrings[intConstants[25]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[26]] = decryptDesTruncated(
										"MkHaKEgtqcEVmZL6/A/O/p80Tvf3IBpzrO0QBexZJtA=",
										"");
								encodedStrings[intConstants[27]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[28]] = decodeXorBase64(
										"LyhIIispIyswDihF",
										"fix");
								encodedStrings[intConstants[29]] = decodeXorBase64(
										"EQEX",
										"fix");
								encodedStrings[intConstants[30]] = decryptBlowfish(
										"thXkdP/nXYugxgndij5MeJUxQ8RW/Od9iM/KQrMvqQh/VC0B1qHRsMh7Ow8KOOS4adtHC3j5OZCO9Esk+x41Vg==", "");
								encodedStrings[intConstants[31]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[32]] = decodeXorBase64(
										"Eg01DTBXLRxTUy0aLCxBSSBPCSs5LzEvJyMUUgIVVjNOLg0AESE5DAcIK1Q=",
										"fix");
								encodedStrings[intConstants[33]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[34]] = decryptBlowfish(
										"qAkoXWZoIgTcN3qyjKKhH5TLmqDy1h2QjvRLJPseNVY=", "");
								encodedStrings[intConstants[35]] = decodeXorBase64(
										"CAgVAw==",
										"fix");
								encodedStrings[intConstants[36]] = decryptBlowfish(
										"8MCfMsH368aF70I0cupmEbBTg+Q2ZOhNHD5uzpsVmP2nH6Npb6oQaJ7dmg7ZJCTO", "");
								encodedStrings[intConstants[37]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[38]] = decryptDesTruncated(
										"GXhVf24icfLHKJPLiQhK5Nym/w08Yph/VXiTmEL7w4EfUTbfzjNxMvUiKERXfWbBtEQJUyOEJUus7RAF7Fkm0A==",
										"");
								encodedStrings[intConstants[39]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[40]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[41]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[42]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[43]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[46]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[47]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[49]] = decryptBlowfish(
										"syCT3qTs+vg=", "");
								encodedStrings[intConstants[50]] = decryptDesTruncated(
										"e50giACmLVU=",
										"");
								encodedStrings[intConstants[51]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[52]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[53]] = decryptBlowfish(
										"h+N3CBa5yYY=", "");
								encodedStrings[intConstants[54]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[55]] = decodeXorBase64(
										"Bwsb",
										"fix");
								encodedStrings[intConstants[56]] = decodeXorBase64(
										"BwsbAg==",
										"fix");
								encodedStrings[intConstants[57]] = decodeXorBase64(
										"",
										"");
								encodedStrings[intConstants[58]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[61]] = decodeXorBase64(
										"BwsbAgwe",
										"fix");
								encodedStrings[intConstants[62]] = decryptDesTruncated(
										"",
										"");
								encodedStrings[intConstants[66]] = decodeXorBase64(
										"Bw==",
										"fix");
								encodedStrings[intConstants[67]] = decryptBlowfish(
										"gpD3wmGo2hmO9Esk+x41Vg==", "");
								encodedStrings[intConstants[68]] = decryptBlowfish(
										"", "");
								encodedStrings[intConstants[73]] = decodeXorBase64(
										"Bw==",
										"fix");
								encodedStrings[intConstants[74]] = decodeXorBase64(
										"Bw==",
										"fix");
								encodedStrings[intConstants[76]] = decryptDesTruncated(
										"6QUoubAojww=",
										"");
							}

							private static boolean isTrue(final int n) {
								int n2;
								if (isNonZero(n)) {
									n2 = intConstants[0];
									"".length();
									if (null != null) {
										return ((0x57 ^ 0x10) & ~(0x84 ^ 0xc3) & 1) != 0;
									}
								} else {
									n2 = intConstants[1];
								}
								return (n2 & 1) != 0;
							}

							private static boolean refNotEqual(final Object o, final Object o2) {
								return o != o2;
							}

							private static boolean isFalse(final int n) {
								int n2;
								if (isZero(n)) {
									n2 = intConstants[0];
									"".length();
									if (((0x75 ^ 0x50) & ~(0x7d ^ 0x58)) > 0) {
										return ((0xa6 ^ 0xaf) << "   ".length() & ~((0x3e ^ 0x37) << "   ".length())
												& 1) != 0;
									}
								} else {
									n2 = intConstants[1];
								}
								return (n2 & 1) != 0;
							}

							private static boolean isZero(final int n) {
								return n == 0;
							}

							private static String decodeXorBase64(String encoded, final String s) {
								encoded = new String(
										Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
										StandardCharsets.UTF_8);
								final StringBuilder sb = new StringBuilder();
								final char[] charArray = s.toCharArray();
								int n = intConstants[1];
								final char[] charArray2 = encoded.toCharArray();
								final int length = charArray2.length;
								int i = intConstants[1];
								while (lessThanRaw(i, length)) {
									final char c = charArray2[i];
									sb.append((char) (c ^ charArray[n % charArray.length]));
									"".length();
									++n;
									++i;
									"".length();
									if (null != null) {
										return null;
									}
								}
								return String.valueOf(sb);
							}

							private static boolean isNotNull(final Object o) {
								int n;
								if (isNotNullRaw(o)) {
									n = intConstants[0];
									"".length();
									if (null != null) {
										return ("   ".length() << "   ".length()
												& ("   ".length() << "   ".length() ^ -" ".length()) & 1) != 0;
									}
								} else {
									n = intConstants[1];
								}
								return (n & 1) != 0;
							}

							private static String decodeXorBase64Indexed(String encoded, final String s) {
								encoded = new String(
										Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
										StandardCharsets.UTF_8);
								final StringBuilder sb = new StringBuilder();
								final char[] charArray = s.toCharArray();
								int n = indexTable[intConstants[1]];
								final char[] charArray2 = encoded.toCharArray();
								final int length = charArray2.length;
								int i = indexTable[intConstants[1]];
								while (isNonZero(isLessThan(i, length) ? 1 : 0)) {
									final char c = charArray2[i];
									sb.append((char) (c ^ charArray[n % charArray.length]));
									encodedStrings[intConstants[40]].length();
									++n;
									++i;
									encodedStrings[intConstants[41]].length();
									"".length();
									if (isNotNullRaw(null)) {
										return null;
									}
								}
								return String.valueOf(sb);
							}

							private static void initMessageStrings() {
								messageStrings = new String[indexTable[intConstants[12]]];
								messageStrings[indexTable[intConstants[1]]] = decodeXorBase64Indexed(
										encodedStrings[intConstants[18]], encodedStrings[intConstants[19]]);
								messageStrings[indexTable[intConstants[0]]] = decryptWithKeyLength(
										encodedStrings[intConstants[20]], encodedStrings[intConstants[21]]);
								messageStrings[indexTable[intConstants[4]]] = decryptCipher(
										encodedStrings[intConstants[22]], encodedStrings[intConstants[23]]);
								messageStrings[indexTable[intConstants[5]]] = decryptCipher(
										encodedStrings[intConstants[24]], encodedStrings[intConstants[25]]);
								messageStrings[indexTable[intConstants[6]]] = decryptWithKeyLength(
										encodedStrings[intConstants[26]], encodedStrings[intConstants[27]]);
								messageStrings[indexTable[intConstants[7]]] = decodeXorBase64Indexed(
										encodedStrings[intConstants[28]], encodedStrings[intConstants[29]]);
								messageStrings[indexTable[intConstants[8]]] = decryptCipher(
										encodedStrings[intConstants[30]], encodedStrings[intConstants[31]]);
								messageStrings[indexTable[intConstants[9]]] = decryptWithKeyLength(
										encodedStrings[intConstants[32]], encodedStrings[intConstants[33]]);
								messageStrings[indexTable[intConstants[2]]] = decodeXorBase64Indexed(
										encodedStrings[intConstants[34]], encodedStrings[intConstants[35]]);
								messageStrings[indexTable[intConstants[10]]] = decryptWithKeyLength(
										encodedStrings[intConstants[36]], encodedStrings[intConstants[37]]);
								messageStrings[indexTable[intConstants[11]]] = decryptWithKeyLength(
										encodedStrings[intConstants[38]], encodedStrings[intConstants[39]]);
							}

							private static boolean isNonNegativeFlag(final int n) {
								int n2;
								if (isNonNegative(n)) {
									n2 = intConstants[0];
									"".length();
									if (((0x81 ^ 0x92) << (" ".length() << " ".length())
											& ~((0x8c ^ 0x9f) << (" ".length() << " ".length()))) != 0) {
										return ((0xc1 ^ 0xc6) << (" ".length() << " ".length())
												& ~((0xc2 ^ 0xc5) << (" ".length() << " ".length())) & 1) != 0;
									}
								} else {
									n2 = intConstants[1];
								}
								return (n2 & 1) != 0;
							}

							private static boolean isPositive(final int n) {
								return n > 0;
							}

							private static boolean isNullRaw(final Object o) {
								return o == null;
							}

							private static void initIntConstants() {
								intConstants = new int[78];
								intConstants[0] = " ".length();
								intConstants[1] = ((0x95 ^ 0x80) << " ".length() ^ (0x5f ^ 0x6e)) << " ".length()
										& (((0x34 ^ 0x67) << " ".length() ^ 164 + 180 - 298 + 143) << " ".length()
												^ -" ".length());
								intConstants[2] = 0x46 ^ 0x4f;
								intConstants[3] = " ".length() << " ".length();
								intConstants[4] = "   ".length();
								intConstants[5] = " ".length() << (" ".length() << " ".length());
								intConstants[6] = 0x90 ^ 0x95;
								intConstants[7] = "   ".length() << " ".length();
								intConstants[8] = (0xd2 ^ 0x8d) << " ".length() ^ 31 + 11 - -128 + 15;
								intConstants[9] = " ".length() << "   ".length();
								intConstants[10] = ((0xbe ^ 0x9b) << (" ".length() << " ".length())
										^ 140 + 10 - 12 + 7) << " ".length();
								intConstants[11] = 0x41 ^ 0x4a;
								intConstants[12] = "   ".length() << (" ".length() << " ".length());
								intConstants[13] = 67 + 12 - -18 + 36 ^ (0xd7 ^ 0xc6) << "   ".length();
								intConstants[14] = (0x1b ^ 0x1c) << " ".length();
								intConstants[15] = 0x33 ^ 0x3c;
								intConstants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
								intConstants[17] = 80 + 184 - 200 + 151 ^ (0xdd ^ 0xbe) << " ".length();
								intConstants[18] = (11 + 178 - 99 + 89 ^ (0x32 ^ 0x6f) << " ".length())
										<< " ".length();
								intConstants[19] = 0x19 ^ 0x34 ^ (0x5f ^ 0x40) << " ".length();
								intConstants[20] = (0xc6 ^ 0xc3) << (" ".length() << " ".length());
								intConstants[21] = 0xba ^ 0xaf;
								intConstants[22] = (0x49 ^ 0x42) << " ".length();
								intConstants[23] = (0xb5 ^ 0xa0) << (" ".length() << " ".length()) ^ (0x6c ^ 0x2f);
								intConstants[24] = "   ".length() << "   ".length();
								intConstants[25] = (0x91 ^ 0x9c) << "   ".length() ^ (0xc ^ 0x7d);
								intConstants[26] = (0x99 ^ 0x94) << " ".length();
								intConstants[27] = " ".length() ^ (0xbc ^ 0xb1) << " ".length();
								intConstants[28] = (5 ^ 2) << (" ".length() << " ".length());
								intConstants[29] = 0x91 ^ 0x8c;
								intConstants[30] = (0xae ^ 0xa1) << " ".length();
								intConstants[31] = (0x92 ^ 0x9d) << (" ".length() << " ".length()) ^ (0xb6 ^ 0x95);
								intConstants[32] = " ".length()
										<< ((0x97 ^ 0xb8) << " ".length() ^ (5 ^ 0x5e));
								intConstants[33] = 53 + 32 - 44 + 118 ^ (0xf2 ^ 0xad) << " ".length();
								intConstants[34] = (0x27 ^ 0x36) << " ".length();
								intConstants[35] = 77 + 136 - 116 + 66 ^ " ".length() << (0x22 ^ 0x25);
								intConstants[36] = (0x9f ^ 0x96) << (" ".length() << " ".length());
								intConstants[37] = (0xcd ^ 0x94) << " ".length() ^ 43 + 84 - 47 + 71;
								intConstants[38] = ((0x3c ^ 0x37) << "   ".length() ^ (0xff ^ 0xb4)) << " ".length();
								intConstants[39] = 0x35 ^ 0x12;
								intConstants[40] = (0xcf ^ 0xb2
										^ (0x10 ^ 0x1f) << "   ".length()) << "   ".length();
								intConstants[41] = 0xc ^ 0x31 ^ (0x9b ^ 0x9e) << (" ".length() << " ".length());
								intConstants[42] = (32 + 139 - 129 + 123
										^ (0x42 ^ 0x49) << (" ".length() << (" ".length() << " ".length())))
										<< " ".length();
								intConstants[43] = 0x6d ^ 0x46;
								intConstants[44] = (0x71 ^ 0x74) << (0x88 ^ 0x8d);
								intConstants[45] = 76 + 162 - 84 + 27;
								intConstants[46] = (0xce ^ 0xc5) << (" ".length() << " ".length());
								intConstants[47] = 0x6a ^ 0x47;
								intConstants[48] = -" ".length();
								intConstants[49] = (0x60 ^ 0x77) << " ".length();
								intConstants[50] = 27 + 178 - 127 + 113
										^ (2 ^ 0xb) << (" ".length() << (" ".length() << " ".length()));
								intConstants[51] = "   ".length()
										<< (" ".length() << (" ".length() << " ".length()));
								intConstants[52] = 68 + 54 - 15 + 138
										^ (0x1c ^ 0x2d) << (" ".length() << " ".length());
								intConstants[53] = (0x5c ^ 0x45) << " ".length();
								intConstants[54] = 0xf ^ 0x3c;
								intConstants[55] = (0x99 ^ 0x94) << (" ".length() << " ".length());
								intConstants[56] = 0xf7 ^ 0xc2;
								intConstants[57] = (95 + 49 - 28 + 105 ^ (0xa0 ^ 0xc3) << " ".length())
										<< " ".length();
								intConstants[58] = 92 + 81 - 76 + 38
										^ (0x1f ^ 0x14) << (" ".length() << (" ".length() << " ".length()));
								intConstants[59] = ((0x7f ^ 0x6e)
										<< (" ".length() << " ".length()))
										+ ((0x48 ^ 0x43) << "   ".length()) - (36 + 77 - 12 + 38)
										+ ((0x50 ^ 3) << " ".length());
								intConstants[60] = (155 + 201 - 344 + 243 ^ (0x6d ^ 0x3e) << " ".length())
										<< " ".length();
								intConstants[61] = (0x64 ^ 0x63) << "   ".length();
								intConstants[62] = 0x54 ^ 0x6d;
								intConstants[63] = (60 + 139 - 49 + 69
										^ "   ".length() << ("   ".length() << " ".length()))
										<< (" ".length() << " ".length());
								intConstants[64] = (0xae ^ 0x8d) << " ".length();
								intConstants[65] = 0x51 ^ 0x66 ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
								intConstants[66] = (0x81 ^ 0x9c) << " ".length();
								intConstants[67] = 150 + 160 - 307 + 186 ^ (0x2e ^ 0x6d) << " ".length();
								intConstants[68] = (55 + 9 - 54 + 127 ^ (0xfd ^ 0xbe) << " ".length())
										<< (" ".length() << " ".length());
								intConstants[69] = 129 + 79 - 94 + 39;
								intConstants[70] = (0x2c ^ 0x31 ^ (0x57 ^ 0x52) << (" ".length() << " ".length()))
										<< (" ".length() << (" ".length() << " ".length()));
								intConstants[71] = 129 + 130 - 177 + 57;
								intConstants[72] = (0xae ^ 0xb9) << "   ".length();
								intConstants[73] = "   ".length() << "   ".length() ^ (0x5c ^ 0x79);
								intConstants[74] = (0x64 ^ 0x7b) << " ".length();
								intConstants[75] = 0xe5 ^ 0x9e;
								intConstants[76] = 0x11 ^ 0x2e;
								intConstants[77] = " ".length() << ("   ".length() << " ".length());
							}

							private static boolean isNonZero(final int n) {
								return n != 0;
							}

							private static String decryptBlowfish(final String s, final String s2) {
								try {
									final SecretKeySpec key = new SecretKeySpec(
											MessageDigest.getInstance("MD5")
													.digest(s2.getBytes(StandardCharsets.UTF_8)),
											"Blowfish");
									final Cipher instance = Cipher.getInstance("Blowfish");
									instance.init(intConstants[3], key);
									return new String(
											instance.doFinal(
													Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
											StandardCharsets.UTF_8);
								} catch (Exception ex) {
									ex.printStackTrace();
									return null;
								}
							}

							private static String decryptCipher(final String s, final String s2) {
								try {
									final SecretKeySpec key = new SecretKeySpec(
											MessageDigest.getInstance(encodedStrings[intConstants[4]])
													.digest(s2.getBytes(StandardCharsets.UTF_8)),
											encodedStrings[intConstants[5]]);
									final Cipher instance = Cipher.getInstance(encodedStrings[intConstants[6]]);
									instance.init(indexTable[intConstants[4]], key);
									return new String(
											instance.doFinal(
													Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
											StandardCharsets.UTF_8);
								} catch (Exception ex) {
									ex.printStackTrace();
									return null;
								}
							}

							private static String decryptDesTruncated(final String s, final String s2) {
								try {
									final SecretKeySpec key = new SecretKeySpec(
											Arrays.copyOf(MessageDigest.getInstance("MD5")
													.digest(s2.getBytes(StandardCharsets.UTF_8)),
													intConstants[9]),
											"DES");
									final Cipher instance = Cipher.getInstance("DES");
									instance.init(intConstants[3], key);
									return new String(
											instance.doFinal(
													Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
											StandardCharsets.UTF_8);
								} catch (Exception ex) {
									ex.printStackTrace();
									return null;
								}
							}

							private static boolean isPositiveFlag(final int n) {
								int n2;
								if (isPositive(n)) {
									n2 = intConstants[0];
									"".length();
									if (" ".length() == 0) {
										return ((0x45 ^ 0x24 ^ (0x1f ^ 0x2c) << " ".length())
												& (145 + 0 - 73 + 101 ^ (0xe3 ^ 0xb6) << " ".length() ^ -" ".length())
												& 1) != 0;
									}
								} else {
									n2 = intConstants[1];
								}
								return (n2 & 1) != 0;
							}

							private static boolean isNonNegative(final int n) {
								return n >= 0;
							}

							private static boolean isNull(final Object o) {
								int n;
								if (isNullRaw(o)) {
									n = intConstants[0];
									"".length();
									if (" ".length() > " ".length()) {
										return (((0x50 ^ 0x57) << (" ".length() << " ".length())
												^ (0x70 ^ 0x5b))
												& (0x60 ^ 0x39 ^ (0x45 ^ 0x72) << " ".length()
														^ -" ".length())
												& 1) != 0;
									}
								} else {
									n = intConstants[1];
								}
								return (n & 1) != 0;
							}

							private static boolean isNotNullRaw(final Object o) {
								return o != null;
							}

							private static boolean isLessThan(final int n, final int n2) {
								int n3;
								if (lessThanRaw(n, n2)) {
									n3 = intConstants[0];
									"".length();
									if (" ".length() == 0) {
										return ((15 + 60 - -1 + 85 ^ (0xa ^ 0x1f) << "   ".length())
												& (0xc0 ^ 0xa9 ^ "   ".length() << (0x85 ^ 0x80) ^ -" ".length())
												& 1) != 0;
									}
								} else {
									n3 = intConstants[1];
								}
								return (n3 & 1) != 0;
							}

							private static int compareLong(final long n, final long n2) {
								return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
							}

							private static void initOffsetTable() {
								indexTable = new int[intConstants[13]];
								indexTable[intConstants[1]] = (intConstants[19] ^ intConstants[7])
										<< (encodedStrings[intConstants[42]].length()
												<< encodedStrings[intConstants[43]].length())
										& ((intConstants[44] ^ intConstants[45])
												<< (encodedStrings[intConstants[46]].length()
														<< encodedStrings[intConstants[47]].length())
												^ intConstants[48]);
								indexTable[intConstants[0]] = encodedStrings[intConstants[49]].length();
								indexTable[intConstants[3]] = (intConstants[17] ^ intConstants[9])
										<< (encodedStrings[intConstants[50]].length() << (
												encodedStrings[intConstants[51]].length()
														<< encodedStrings[intConstants[52]].length()));
								indexTable[intConstants[4]] = encodedStrings[intConstants[53]].length()
										<< encodedStrings[intConstants[54]].length();
								indexTable[intConstants[5]] = encodedStrings[intConstants[55]].length();
								indexTable[intConstants[6]] = encodedStrings[intConstants[56]].length()
										<< (encodedStrings[intConstants[57]].length()
												<< encodedStrings[intConstants[58]].length());
								indexTable[intConstants[7]] = intConstants[59] ^ intConstants[60];
								indexTable[intConstants[8]] = encodedStrings[intConstants[61]].length()
										<< encodedStrings[intConstants[62]].length();
								indexTable[intConstants[9]] = intConstants[63] ^ intConstants[52]
										^ (intConstants[64] ^ intConstants[65])
												<< encodedStrings[intConstants[66]].length();
								indexTable[intConstants[2]] = encodedStrings[intConstants[67]].length()
										<< encodedStrings[intConstants[68]].length();
								indexTable[intConstants[10]] = intConstants[69] ^ intConstants[70];
								indexTable[intConstants[11]] = (intConstants[71] ^ intConstants[72] ^ (
										intConstants[19] ^ intConstants[9])
												<< encodedStrings[intConstants[73]].length())
										<< encodedStrings[intConstants[74]].length();
								indexTable[intConstants[12]] = intConstants[75] ^ intConstants[66]
										^ (intConstants[53]
												^ intConstants[23])
												<< encodedStrings[intConstants[76]].length();
							}

							private static boolean lessThanRaw(final int n, final int n2) {
								return n < n2;
							}

							private static String decryptWithKeyLength(final String s, final String s2) {
								try {
									final SecretKeySpec key = new SecretKeySpec(
											Arrays.copyOf(
													MessageDigest.getInstance(encodedStrings[intConstants[1]])
															.digest(s2.getBytes(StandardCharsets.UTF_8)),
													indexTable[intConstants[2]]),
											encodedStrings[intConstants[0]]);
									final Cipher instance = Cipher.getInstance(encodedStrings[intConstants[3]]);
									instance.init(indexTable[intConstants[4]], key);
									return new String(
											instance.doFinal(
													Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
											StandardCharsets.UTF_8);
								} catch (Exception ex) {
									ex.printStackTrace();
									return null;
								}
							}

							private static int compareLongs(final long n, final long n2) {
								return compareLong(n, n2);
							}
						});
		stringTable[constantTable[11]].length();
	}

	private static void initStringTable() {
		stringTable = new String[constantTable[24]];
		stringTable[constantTable[0]] = decryptDesDefault("", "");
		stringTable[constantTable[1]] = decryptBlowfish("", "");
		stringTable[constantTable[7]] = xorDecodeBase64("ICgPMioQNyQ5AVRF", "fix");
		stringTable[constantTable[8]] = xorDecodeBase64("FgAIAw==", "fix");
		stringTable[constantTable[9]] = decryptDesDefault("MkHaKEgtqcF6g7owCtqbESLUkWlupH/hrO0QBexZJtA=", "");
		stringTable[constantTable[10]] = xorDecodeBase64("", "");
		stringTable[constantTable[11]] = decryptBlowfish("", "");
		stringTable[constantTable[12]] = decryptBlowfish("n3C3NgpYun0=", "");
		stringTable[constantTable[13]] = decryptBlowfish("29pA5nTZHtA=", "");
		stringTable[constantTable[14]] = xorDecodeBase64("Iiwr", "fix");
		stringTable[constantTable[19]] = decryptDesDefault("6QUoubAojww=", "");
		stringTable[constantTable[20]] = xorDecodeBase64("Bws=", "fix");
		stringTable[constantTable[21]] = decryptDesDefault("", "");
		stringTable[constantTable[22]] = decryptBlowfish("gpD3wmGo2hmO9Esk+x41Vg==", "");
		stringTable[constantTable[23]] = decryptDesDefault("", "");
	}

	private static String xorDecodeBase64(String encoded, final String s) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s.toCharArray();
		int n = constantTable[0];
		final char[] charArray2 = encoded.toCharArray();
		final int length = charArray2.length;
		int i = constantTable[0];
		while (lessThan(i, length)) {
			final char c = charArray2[i];
			sb.append((char) (c ^ charArray[n % charArray.length]));
			"".length();
			++n;
			++i;
			"".length();
			if (((0xb7 ^ 0xbe) << " ".length() & ~((0xcb ^ 0xc2) << " ".length())) > 0) {
				return null;
			}
		}
		return String.valueOf(sb);
	}

	private static String xorDecodeBase64Offset(String encoded, final String s) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s.toCharArray();
		int n = sharedIndices[constantTable[0]];
		final char[] charArray2 = encoded.toCharArray();
		final int length = charArray2.length;
		int i = sharedIndices[constantTable[0]];
		while (isNonZero(isIndexBelow(i, length) ? 1 : 0)) {
			final char c = charArray2[i];
			sb.append((char) (c ^ charArray[n % charArray.length]));
			stringTable[constantTable[0]].length();
			++n;
			++i;
			stringTable[constantTable[1]].length();
			"".length();
			if (isNonZero(
					(constantTable[2] ^ constantTable[3]) & (constantTable[4] ^ constantTable[5] ^ constantTable[6]))) {
				return null;
			}
		}
		return String.valueOf(sb);
	}

	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}

	private static void initConstantTable() {
		constantTable = new int[25];
		constantTable[0] = ((0xd ^ 0x32) << (" ".length() << " ".length()) ^ 106 + 101 - 72 + 62)
				& (0x12 ^ 0x45 ^ (0x8e ^ 0xb9) << " ".length() ^ -" ".length());
		constantTable[1] = " ".length();
		constantTable[2] = (0xda ^ 0x9f) << " ".length();
		constantTable[3] = 70 + 3 - -71 + 25;
		constantTable[4] = ((0xa1 ^ 0xb0) << " ".length() ^ (1 ^ 0x3c)) << (" ".length() << " ".length());
		constantTable[5] = 0xc2 ^ 0x9d;
		constantTable[6] = -" ".length();
		constantTable[7] = " ".length() << " ".length();
		constantTable[8] = "   ".length();
		constantTable[9] = " ".length() << (" ".length() << " ".length());
		constantTable[10] = 0x36 ^ 0x7b ^ (0x50 ^ 0x59) << "   ".length();
		constantTable[11] = "   ".length() << " ".length();
		constantTable[12] = (0x83 ^ 0xbe) << " ".length() ^ (0x50 ^ 0x2d);
		constantTable[13] = " ".length() << "   ".length();
		constantTable[14] = (0xae ^ 0xa5) << (" ".length() << " ".length()) ^ (0x17 ^ 0x32);
		constantTable[15] = 41 + 142 - 101 + 75;
		constantTable[16] = (50 + 64 - 60 + 73 << " ".length() ^ 41 + 69 - -72 + 3) << " ".length();
		constantTable[17] = 0x15 ^ 0x64;
		constantTable[18] = (0x42 ^ 7 ^ (7 ^ 0x1a) << (" ".length() << " ".length())) << " ".length();
		constantTable[19] = (0x40 ^ 0x45) << " ".length();
		constantTable[20] = 0x6b ^ 0x60;
		constantTable[21] = "   ".length() << (" ".length() << " ".length());
		constantTable[22] = 0x18 ^ 0x15;
		constantTable[23] = (0x3e ^ 0x39) << " ".length();
		constantTable[24] = 150 + 152 - 289 + 140 ^ (0x28 ^ 0x63) << " ".length();
	}

	private static boolean isIndexBelow(final int n, final int n2) {
		int length;
		if (lessThan(n, n2)) {
			length = constantTable[1];
			"".length();
			if (((0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length())) ^ (0xc8 ^ 0x9d)) <= 0) {
				return ((32 + 128 - 100 + 73 ^ (0x15 ^ 0x36) << (" ".length() << " ".length())) << "   ".length()
						& ((0x67 ^ 0x26 ^ (0x25 ^ 0x2c) << "   ".length()) << "   ".length() ^ -" ".length()) & 1) != 0;
			}
		} else {
			length = constantTable[0];
		}
		return (length & 1) != 0;
	}

	private static void initHandlerNames() {
		handlerNames = new String[sharedIndices[constantTable[7]]];
		handlerNames[sharedIndices[constantTable[0]]] = xorDecodeBase64Offset(stringTable[constantTable[7]],
				stringTable[constantTable[8]]);
		handlerNames[sharedIndices[constantTable[1]]] = decryptDesWithTable(stringTable[constantTable[9]],
				stringTable[constantTable[10]]);
	}

	private static String decryptDesDefault(final String s, final String s2) {
		try {
			final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), constantTable[13]),
					"DES");
			final Cipher instance = Cipher.getInstance("DES");
			instance.init(constantTable[7], key);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static String decryptDesWithTable(final String s, final String s2) {
		try {
			final SecretKeySpec key = new SecretKeySpec(
					Arrays.copyOf(
							MessageDigest.getInstance(stringTable[constantTable[12]])
									.digest(s2.getBytes(StandardCharsets.UTF_8)),
							sharedIndices[constantTable[8]]),
					stringTable[constantTable[13]]);
			final Cipher instance = Cipher.getInstance(stringTable[constantTable[14]]);
			instance.init(sharedIndices[constantTable[7]], key);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static void initSharedIndices() {
		sharedIndices = new int[constantTable[9]];
		sharedIndices[constantTable[0]] = (constantTable[15] ^ constantTable[16])
				& (constantTable[17] ^ constantTable[18] ^ constantTable[6]);
		sharedIndices[constantTable[1]] = stringTable[constantTable[19]].length();
		sharedIndices[constantTable[7]] = stringTable[constantTable[20]].length()
				<< stringTable[constantTable[21]].length();
		sharedIndices[constantTable[8]] = stringTable[constantTable[22]].length()
				<< stringTable[constantTable[23]].length();
	}

	private static String decryptBlowfish(final String s, final String s2) {
		try {
			final SecretKeySpec key = new SecretKeySpec(
					MessageDigest.getInstance("MD5").digest(s2.getBytes(StandardCharsets.UTF_8)), "Blowfish");
			final Cipher instance = Cipher.getInstance("Blowfish");
			instance.init(constantTable[7], key);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

}

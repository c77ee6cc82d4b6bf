package me.welrinix.crashfix;

public class ClearTask implements Runnable
{

	@Override
	public void run() {
		CrashFix.ArmAnimation.clear();
		CrashFix.Position.clear();
		CrashFix.Fly.clear();
		CrashFix.SettingPackets.clear();
		CrashFix.HeldItemSlots.clear();
		CrashFix.CustomPayLoad.clear();
		CrashFix.EntityAction.clear();
		CrashFix.BookPackets.clear();
		CrashFix.ClientCommands.clear();
		CrashFix.LookPackets.clear();
		CrashFix.WindowClick.clear();
		CrashFix.SetCreatives.clear();
		CrashFix.ChatPackets.clear();
	}
}

package e;

public final class AutoMission20s extends MessageHandler{
	
	private String user;
	/**
	 * Starts true when the app is inactive at construction, so no login is attempted in that case.
	 */
	private boolean loginDone = !AppState.isActive();
	
	public AutoMission20s(String user) {
		super(6);
		this.user = user;
	}

	@Override
	public final boolean matches(GameContext ctx){
		return ctx.stage >= 17;
	}

	@Override
	public final void apply(GameContext ctx, byte type, byte code) {
		// Runs the login sequence only once, then falls back to the default handling
		if(ctx.stage == 3 && !loginDone) {
			try {
				GameClient.getInstance().disconnect();
				GameClient.getInstance().login(user, "CHANGE_ME", "");
				Thread.sleep(5000);
				// An interrupted sleep skips this, so the next stage-3 call logs in again.
				loginDone = true;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}else{
			super.apply(ctx, type, code);
		}
	}

	@Override
	public final String toString() {
		return "Auto Nhiệm Vụ 20S";
	}
	
}

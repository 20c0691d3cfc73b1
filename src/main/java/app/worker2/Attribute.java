package app.worker2;

public final class Attribute {

	public String              name;

	public AttributeType options;

	public int                                          capacity;

	public Attribute(String value) {
		options = AttributeType.DEFAULT;
		name = value;
		capacity = 20;
	}

	public Attribute(String nameIn, AttributeType optionsIn, int capacityIn) {
		options = optionsIn;
		name = nameIn;
		capacity = capacityIn;
	}

	/**
	 * Leaves name and options null and capacity zero; callers must set them.
	 */
	public Attribute() {
	}
}

/*
 * Builds a nested JSON object with chained setters and prints it, then parses the first argument,
 * or a sample text, and prints that.
 */
import org.lannodex.json.Json;
import org.lannodex.json.JsonObject;

public class Example {
	public static void main(String[] args) {
		JsonObject object = Json.createJsonObject().set("name", "Ann").set("age", 30)
				.set("tags", Json.createJsonArray().push("a").push(true))
				.set("address", Json.createJsonObject().set("city", "Oslo"));
		System.out.println(object.toJsonString());
		String text = args.length > 0 ? args[0] : "{\"list\":[1,{\"ok\":true}]}";
		System.out.println(Json.parse(text));
	}
}
